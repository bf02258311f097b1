/*
 * Base for boards backed by a Grid that adds copying and per-cell piece ids to the read interface;
 * pieceAt simply forwards to the subclass's get.
 */
package state;

import com.rensalix.serializable.tile.Coordinate;

import grid.Grid;
import piece.Piece;

/**
 * A board kept as a grid of piece codes, with an id per placed piece.
 */
public abstract class GridBoardState<P extends Piece> implements BoardState<P> {
    public final Grid grid;

    protected GridBoardState(Grid grid) {
        this.grid = grid;
    }

    public abstract GridBoardState<P> copy();

    /** The id of the piece at the cell, or -1. */
    public abstract int indexAt(Coordinate cell);

    public P pieceAt(Coordinate cell) {
        return get(cell);
    }
}
