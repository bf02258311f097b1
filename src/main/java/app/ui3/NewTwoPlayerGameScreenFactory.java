package app.ui3;

import app.catalog.GameMode;
import i18n.Localizer;
import inject.Provider;
import options.OptionSource;
import text.MessageFormatter;
import ui.UiFactory;

public final class NewTwoPlayerGameScreenFactory {

    public final Provider<Localizer> localizerProvider;

    public final Provider<UiFactory> uiFactoryProvider;

    public final Provider<OptionSource> resourceProvider;

    public final Provider<GameMode> platformProvider;

    public NewTwoPlayerGameScreenFactory(Provider<Localizer> localizerProvider,
            Provider<UiFactory> uiFactoryProvider, Provider<OptionSource> resourceProvider,
            Provider<GameMode> platformProvider) {
        this.localizerProvider = checkNotNull(localizerProvider, 1);
        this.uiFactoryProvider = checkNotNull(uiFactoryProvider, 2);
        this.resourceProvider = checkNotNull(resourceProvider, 3);
        this.platformProvider = checkNotNull(platformProvider, 4);
    }

    /**
     * argumentIndex is the 1-based constructor position, so a null platformProvider reports index
     * 4.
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
