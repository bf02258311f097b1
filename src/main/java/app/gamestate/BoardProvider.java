/*
 * Supplies a board state whose piece, coordinate and dimension types follow this interface's
 * generic bounds, with the dimension bound to the same coordinate type.
 */
package app.gamestate;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import boardstate.BoardState;

import piece.Piece;

public interface BoardProvider<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
    BoardState<TYPE, COORD, DIM> getBoard();
}
