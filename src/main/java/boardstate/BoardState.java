package boardstate;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import piece.Piece;

/**
 * The pieces on a board of a given coordinate and dimension type.
 */
public interface BoardState<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>>
        extends state.BoardState<TYPE> {
}
