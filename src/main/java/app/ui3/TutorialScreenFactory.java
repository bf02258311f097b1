/*
 * Stores the three providers a TutorialScreen needs. Any null provider is rejected at construction
 * with a NullPointerException naming its 1-based index: logger factory first, then assets, then UI
 * factory.
 */
package app.ui3;

import text.MessageFormatter;
import javax.inject.Provider;
import app.ui.UiFactory;
import com.badlogic.gdx.assets.AssetManager;
import app.logging.LoggerFactory;

public final class TutorialScreenFactory {
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<AssetManager> assetsProvider;
    public final Provider<UiFactory> widgetsProvider;

    public TutorialScreenFactory(Provider<LoggerFactory> loggerFactoryProvider, Provider<AssetManager> assetsProvider, Provider<UiFactory> widgetsProvider) {
        checkNotNull(loggerFactoryProvider, 1);
        this.loggerFactoryProvider = loggerFactoryProvider;
        checkNotNull(assetsProvider, 2);
        this.assetsProvider = assetsProvider;
        checkNotNull(widgetsProvider, 3);
        this.widgetsProvider = widgetsProvider;
    }

    /**
     * Generic, so it returns the same type it checks and can wrap an expression; only null is
     * rejected.
     */
    public static <T> T checkNotNull(T reference, int index) {
        if (reference == null) {
            throw new NullPointerException(MessageFormatter.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", index));
        }
        return reference;
    }
}
