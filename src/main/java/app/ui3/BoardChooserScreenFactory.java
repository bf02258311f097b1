/*
 * Builds BoardChooserScreen instances from injected providers plus a controller and board size
 * given by the caller. The constructor null-checks each provider once, and every create call calls
 * each provider's get() and checks its own two arguments.
 */
package app.ui3;

import app.game.GameController;
import geometry.BoardSize;

import app.ui.UiFactory;
import app.platform.DeviceInfo;
import device.ScreenShape;
import game.event.EventBus;
import game.event.GameEvent;

public final class BoardChooserScreenFactory {
    public final javax.inject.Provider<UiFactory> widgetsProvider;
    public final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;
    public final javax.inject.Provider<BoardTextureChooser> boardModelProvider;
    public final javax.inject.Provider<ScreenActionHandler> boardStateProvider;
    public final javax.inject.Provider<DeviceInfo> skinProvider;
    public final javax.inject.Provider<ScreenShape> screenShapeProvider;

    public BoardChooserScreenFactory(final javax.inject.Provider<UiFactory> factory, final javax.inject.Provider<EventBus<GameEvent>> provider, final javax.inject.Provider<BoardTextureChooser> boardModelProvider, final javax.inject.Provider<ScreenActionHandler> boardStateProvider, final javax.inject.Provider<DeviceInfo> skinProvider, final javax.inject.Provider<ScreenShape> screenShapeProvider) {
        // Constructor indexes 1 to 6 follow parameter order; for example, a null
        // screenShapeProvider reports index 6.
        this.widgetsProvider = checkNotNull(factory, 1);
        this.eventBusProvider = checkNotNull(provider, 2);
        this.boardModelProvider = checkNotNull(boardModelProvider, 3);
        this.boardStateProvider = checkNotNull(boardStateProvider, 4);
        this.skinProvider = checkNotNull(skinProvider, 5);
        this.screenShapeProvider = checkNotNull(screenShapeProvider, 6);
    }

    public BoardChooserScreen create(GameController controller, BoardSize size) {
        // Argument indexes restart at 1 here: a null controller reports index 1 and a null size
        // reports index 2.
        return new BoardChooserScreen(widgetsProvider.get(), eventBusProvider.get(), boardModelProvider.get(), boardStateProvider.get(), skinProvider.get(), screenShapeProvider.get(), checkNotNull(controller, 1), checkNotNull(size, 2));
    }

    /**
     * Returns its argument unchanged so that checks can sit inline. On null it throws
     * NullPointerException with n, the argument's position, in the message.
     */
    public static <T> T checkNotNull(final T t, final int n) {
        if (t == null) {
            throw new NullPointerException(text.MessageFormatter.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", n));
        }
        return t;
    }
}
