/*
 * A board-shape contract: a membership test, a coordinate count and a fixed iteration order over
 * the coordinates.
 */
package com.rensalix.serializable.tile;

/**
 * The shape of a board: which coordinates it holds, iterated in a fixed order.
 */
public interface DimensionType<C extends Coordinate> extends Iterable<C> {

    boolean isValid(C coordinate);

    /**
     * Number of coordinates on the board.
     */
    int size();
}
