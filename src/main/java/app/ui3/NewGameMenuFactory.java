/*
 * Creates NewGameMenu instances. The localizer and widget providers are null-checked once when the
 * factory is built, and the controller and viewport size are supplied and checked on each call.
 */
package app.ui3;

import app.game.GameController;
import geometry.BoardSize;

import text.MessageFormatter;
import javax.inject.Provider;
import app.i18n.Localizer;
import app.ui.UiFactory;

public final class NewGameMenuFactory {
    public final Provider<UiFactory> widgetsProvider;
    public final Provider<Localizer> localizerProvider;

    public NewGameMenuFactory(Provider<Localizer> localizerProvider, Provider<UiFactory> widgetsProvider) {
        checkNotNull(localizerProvider, 1);
        this.localizerProvider = localizerProvider;
        checkNotNull(widgetsProvider, 2);
        this.widgetsProvider = widgetsProvider;
    }
    public NewGameMenu create(GameController controller, BoardSize size) {
        // Both providers are asked for a value on every create. The per-call arguments are checked
        // with indexes 1 and 2, which restart the numbering used by the constructor.
        return new NewGameMenu(localizerProvider.get(), widgetsProvider.get(), checkNotNull(controller, 1), checkNotNull(size, 2));
    }


    /**
     * Throws NullPointerException with the argument index in its message; otherwise returns the
     * reference so it can wrap an argument inline.
     */
    public static <T> T checkNotNull(T reference, int index) {
        if (reference == null) {
            throw new NullPointerException(MessageFormatter.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", index));
        }
        return reference;
    }
}
