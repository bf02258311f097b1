/*
 * Builds tile image parameters by pulling a labeler, an asset manager, a logger factory and a
 * predicate from their own providers. Each get call asks every provider again and returns a new
 * parameters object. Whether images end up sharing these parts depends on what the providers
 * return.
 */
package app.tileview;

import com.badlogic.gdx.assets.AssetManager;

import javax.inject.Provider;

import app.logging.LoggerFactory;

import piece.Piece;

public final class TileImageParamsProvider<TYPE extends Piece> implements Provider {

    public final Provider<CellLabeler<TYPE>> labelerProvider;
    public final Provider<AssetManager> assetsProvider;
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<CellPredicate<TYPE>> predicateProvider;

    public TileImageParamsProvider(Provider<CellLabeler<TYPE>> labelerProvider, Provider<AssetManager> assetsProvider, Provider<LoggerFactory> loggerFactoryProvider, Provider<CellPredicate<TYPE>> predicateProvider) {
        this.labelerProvider = labelerProvider;
        this.assetsProvider = assetsProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.predicateProvider = predicateProvider;
    }

    @Override
    public TileImage.TileImageParams<TYPE> get() {
        // Results are passed on unchecked, so a provider returning null shows up only later, when
        // a tile image uses that part.
        CellLabeler<TYPE> labeler = labelerProvider.get();
        AssetManager assets = assetsProvider.get();
        LoggerFactory loggerFactory = loggerFactoryProvider.get();
        CellPredicate<TYPE> predicate = predicateProvider.get();
        return new TileImage.TileImageParams<TYPE>(labeler, assets, loggerFactory, predicate);
    }

}
