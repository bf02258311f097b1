/*
 * Reads the piece on a cell and whether the cell holds one, for any piece type.
 */
package state;

import com.rensalix.serializable.tile.Coordinate;

/**
 * Read access to the pieces on a board; a free cell reads as null.
 */
public interface BoardState<P> {
    P get(Coordinate cell);

    boolean isOccupied(Coordinate cell);
}
