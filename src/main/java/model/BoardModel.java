package model;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import piece.Piece;

/**
 * A view of a board of TYPE pieces on COORD cells of a DIM dimension.
 */
public interface BoardModel<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
}
