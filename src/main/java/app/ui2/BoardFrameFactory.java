/*
 * Holds the asset manager and logger factory providers, stored unresolved so nothing is fetched at
 * construction.
 */
package app.ui2;

import com.badlogic.gdx.assets.AssetManager;

import javax.inject.Provider;
import app.logging.LoggerFactory;

public final class BoardFrameFactory {
    
    public final Provider<AssetManager> assets;
    public final Provider<LoggerFactory> loggerFactory;
    
    public BoardFrameFactory(
            Provider<AssetManager> assets,
        Provider<LoggerFactory> loggerFactory  ) {
        
        // A null provider throws NullPointerException naming its argument index, 1 for assets and
        // 2 for loggerFactory.
        this.assets = checkNotNull(assets, 1);
        this.loggerFactory = checkNotNull(loggerFactory, 2);
    }
    
        /**
         * Returns the reference unchanged when non-null.
         */
        public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + argumentIndex);
        }
        return reference;
    }
}
