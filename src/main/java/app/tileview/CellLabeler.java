package app.tileview;

import piece.Piece;

/**
 * Implementation tells which label to use for a piece on the board.
 *
 */
public interface CellLabeler<TYPE extends Piece> extends StringListener {

    /**
     * The returned label is used as the texture asset path for the piece.
     */
    String label(TYPE cell);

}
