/*
 * A Provider that resolves a LoggerFactory, a ValueMapper and a DeviceInfo and passes them, in
 * that order, to the MainScreen.DefaultBoardLayouter constructor. It is a raw Provider, so get
 * returns Object and callers cast the result.
 */
package app.ui3;

import app.platform.DeviceInfo;
import javax.inject.Provider;
import app.logging.LoggerFactory;

/**
 * get() builds the main screen's DefaultBoardLayouter.
 */
public final class DefaultBoardLayouterProvider implements Provider
{

    /**
     * Holds the LoggerFactory provider; pieceSetsProvider holds the ValueMapper one and
     * preferences holds the DeviceInfo one.
     */
    public final Provider<LoggerFactory> assets;
    public final Provider<ValueMapper> pieceSetsProvider;
    public final Provider<DeviceInfo> preferences;

    public DefaultBoardLayouterProvider(Provider<LoggerFactory> assets,
                                           Provider<ValueMapper> pieceSetsProvider,
                                           Provider<DeviceInfo> preferences)
    {
        this.assets = assets;
        this.pieceSetsProvider = pieceSetsProvider;
        this.preferences = preferences;
    }

    @Override
    public Object get()
    {
        // Each call resolves all three providers afresh and returns a new layouter. No null checks
        // are made.
        LoggerFactory assets = this.assets.get();
        ValueMapper pieceSetsProvider = this.pieceSetsProvider.get();
        DeviceInfo preferences = this.preferences.get();
        return new MainScreen.DefaultBoardLayouter(assets, pieceSetsProvider, preferences);
    }

}
