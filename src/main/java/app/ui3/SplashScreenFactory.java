/*
 * Builds a SplashScreen from two injected providers and two arguments given on each call. The
 * providers are null-checked once in the constructor, and the arguments on every create.
 */
package app.ui3;

import geometry.BoardSize;

import com.badlogic.gdx.assets.AssetManager;
import javax.inject.Provider;
import app.logging.LoggerFactory;
import text.MessageFormatter;

public final class SplashScreenFactory {

    public final Provider<LoggerFactory> loggerFactory;

    public final Provider<AssetManager> assetManager;

    public SplashScreenFactory(Provider<LoggerFactory> loggerFactory, Provider<AssetManager> assetManager) {
        this.loggerFactory = checkNotNull(loggerFactory, 1);
        this.assetManager = checkNotNull(assetManager, 2);
    }

    /**
     * Fails fast on a null provider. argumentIndex is the 1-based constructor position, so a null
     * assetManager reports index 2.
     */
    public SplashScreen create(BoardSize viewport, LoadingConfiguration config) {
        // Both providers are resolved before viewport and config are checked. Those two reuse
        // indices 1 and 2, so index 1 can mean loggerFactory or viewport depending on where it is
        // thrown.
        return new SplashScreen(loggerFactory.get(), assetManager.get(), checkNotNull(viewport, 1), checkNotNull(config, 2));
    }

    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    MessageFormatter.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                            argumentIndex)
            );
        } else {
            return reference;
        }
    }
}
