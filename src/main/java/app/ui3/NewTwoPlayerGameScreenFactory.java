/*
 * Creates NewTwoPlayerGameScreen instances; each create call fetches a value from all four
 * providers and passes them on with the caller's controller and board size. Providers are
 * null-checked once in the constructor with indexes 1 to 4, and create arguments on each call with
 * indexes 1 and 2.
 */
package app.ui3;

import app.game.GameController;
import geometry.BoardSize;

import app.catalog.GameMode;
import app.i18n.Localizer;
import javax.inject.Provider;
import config.SettingsSource;
import text.MessageFormatter;
import app.ui.UiFactory;

public final class NewTwoPlayerGameScreenFactory {

    public final Provider<Localizer> localizerProvider;

    public final Provider<UiFactory> uiFactoryProvider;

    public final Provider<SettingsSource> resourceProvider;

    public final Provider<GameMode> platformProvider;

    public NewTwoPlayerGameScreenFactory(Provider<Localizer> localizerProvider,
            Provider<UiFactory> uiFactoryProvider, Provider<SettingsSource> resourceProvider,
            Provider<GameMode> platformProvider) {
        this.localizerProvider = checkNotNull(localizerProvider, 1);
        this.uiFactoryProvider = checkNotNull(uiFactoryProvider, 2);
        this.resourceProvider = checkNotNull(resourceProvider, 3);
        this.platformProvider = checkNotNull(platformProvider, 4);
    }

    public NewTwoPlayerGameScreen create(GameController controller, BoardSize size) {
        return new NewTwoPlayerGameScreen(localizerProvider.get(), uiFactoryProvider.get(), resourceProvider.get(), platformProvider.get(), checkNotNull(controller, 1), checkNotNull(size, 2));
    }

    /**
     * Throws NullPointerException carrying the argument index, so a failure names its position;
     * otherwise returns the same reference, which lets the check sit inline in assignments and
     * calls.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(MessageFormatter.concat(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                    argumentIndex));
        }
        return reference;
    }

}
