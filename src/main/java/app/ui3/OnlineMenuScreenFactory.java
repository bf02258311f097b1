/*
 * Creates OnlineMenuScreen instances from a Localizer and a UiFactory fetched from their providers
 * at each create call, plus the caller's controller and board size.
 */
package app.ui3;

import app.game.GameController;
import geometry.BoardSize;

import app.i18n.Localizer;
import javax.inject.Provider;
import text.MessageFormatter;
import app.ui.UiFactory;

public final class OnlineMenuScreenFactory {

    public final Provider<Localizer> localizerProvider;

    public final Provider<UiFactory> uiFactoryProvider;

    public OnlineMenuScreenFactory(Provider<Localizer> localizerProvider,
            Provider<UiFactory> uiFactoryProvider) {
        this.localizerProvider = checkNotNull(localizerProvider, 1);
        this.uiFactoryProvider = checkNotNull(uiFactoryProvider, 2);
    }
    public OnlineMenuScreen create(GameController controller, BoardSize size) {
        return new OnlineMenuScreen(localizerProvider.get(), uiFactoryProvider.get(), checkNotNull(controller, 1), checkNotNull(size, 2));
    }


    /**
     * Null check applied to both providers at construction (indexes 1 and 2) and to both create
     * arguments (indexes 1 and 2); a null throws NullPointerException naming the index.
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
