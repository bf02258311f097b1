/*
 * Holds one provider for each NetworkPlayer constructor argument except side and id. Each provider
 * is resolved when a player is created, and checkNotNull names a missing one by its position.
 */
package app.player;

import app.games.multiplayer.model.TurnListener;
import app.gamestate.AssetHandleProvider;
import app.gamestate.TurnService;
import app.logging.LoggerFactory;
import app.session.ActiveGameHolder;

import javax.inject.Provider;

/**
 * What a network player is made from, each resolved when the player is created.
 */
public final class NetworkProviders {

    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<TurnListener> clientProvider;
    public final Provider<TurnService> turnServiceProvider;
    public final Provider<ActiveGameHolder> profileProvider;
    public final Provider<AssetHandleProvider> assetHandleProvider;

    /**
     * The providers are stored, not called, so nothing is resolved until a player is built.
     */
    public NetworkProviders(Provider<LoggerFactory> loggerFactoryProvider, Provider<TurnListener> clientProvider,
                            Provider<TurnService> turnServiceProvider, Provider<ActiveGameHolder> profileProvider,
                            Provider<AssetHandleProvider> assetHandleProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.clientProvider = clientProvider;
        this.turnServiceProvider = turnServiceProvider;
        this.profileProvider = profileProvider;
        this.assetHandleProvider = assetHandleProvider;
    }

    /** Fails for a missing dependency, naming it by its position. */
    public static <T> T checkNotNull(T value, int index) {
        if (value == null) {
            throw new NullPointerException("NetworkPlayer dependency #" + index + " is null");
        }
        return value;
    }
}
