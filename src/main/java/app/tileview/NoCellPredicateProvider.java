/*
 * Provider that returns a new always-false predicate on each get call. The nested holder keeps one
 * shared provider, created when that holder class is first loaded.
 */
package app.tileview;

import javax.inject.Provider;

import piece.Piece;

public final class NoCellPredicateProvider<TYPE extends Piece> implements Provider {

    public static final class SingletonHolder {
        public static final NoCellPredicateProvider INSTANCE = new NoCellPredicateProvider<>();
    }

    @Override
    public NoCellPredicate<TYPE> get() {
        return new NoCellPredicate<>();
    }
}
