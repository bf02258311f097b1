/*
 * Leaves Placement's piece and coordinate types open and only forwards cell, piece and id to it.
 */
package pieces;

import app.placement.Placement;
import com.rensalix.serializable.tile.Coordinate;

/**
 * A piece on the board after a move, with its cell and id.
 */
public final class PlacedPiece<P, C extends Coordinate> extends Placement<P, C> {
    public PlacedPiece(C cell, P piece, int id) {
        super(cell, piece, id);
    }
}
