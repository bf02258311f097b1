/*
 * Predicate that rejects every piece, so no tile gets rotated.
 */
package app.tileview;

import piece.Piece;

public class NoCellPredicate<TYPE extends Piece> implements CellPredicate<TYPE> {

    @Override
    public boolean test(TYPE t) {
        return false;
    }
}
