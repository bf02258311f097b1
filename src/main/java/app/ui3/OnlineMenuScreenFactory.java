package app.ui3;

import i18n.Localizer;
import inject.Provider;
import text.MessageFormatter;
import ui.UiFactory;

public final class OnlineMenuScreenFactory {

    public final Provider<Localizer> localizerProvider;

    public final Provider<UiFactory> uiFactoryProvider;

    public OnlineMenuScreenFactory(Provider<Localizer> localizerProvider,
            Provider<UiFactory> uiFactoryProvider) {
        // Each provider is null-checked on construction. A null uiFactoryProvider reports argument
        // index 2.
        this.localizerProvider = checkNotNull(localizerProvider, 1);
        this.uiFactoryProvider = checkNotNull(uiFactoryProvider, 2);
    }

    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(MessageFormatter.concat(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                    argumentIndex));
        }
        return reference;
    }

}
