/*
 * Yes-or-no test on a piece; TileImage uses it to decide whether to turn a tile 180 degrees.
 */
package app.tileview;

import piece.Piece;

public interface CellPredicate<TYPE extends Piece> {

    boolean test(TYPE t);

}
