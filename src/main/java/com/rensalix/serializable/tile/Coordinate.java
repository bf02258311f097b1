package com.rensalix.serializable.tile;

/**
 * A position on a board; Cell is the grid implementation.
 */
public interface Coordinate {
}
