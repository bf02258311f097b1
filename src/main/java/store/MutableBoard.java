/*
 * The cell queries a board offers: the card there, whether the cell is occupied, and the placed
 * piece's id.
 */
package store;

import com.rensalix.serializable.tile.Coordinate;

/**
 * Board queries by cell: the piece, whether one is there, and its id (-1 when free).
 */
public interface MutableBoard<P> {
    P getCard(Coordinate cell);

    boolean isOccupied(Coordinate cell);

    int indexOf(Coordinate cell);
}
