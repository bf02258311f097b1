/*
 * Builds ThemeChooserMenu screens. Eight injected providers are null-checked once when the factory
 * is made. Each create call draws a value from every provider and adds the caller's controller and
 * viewport size. The constructor and create number their arguments separately in the exception
 * message, so index 1 means the UI factory provider or the controller, depending on which method
 * threw.
 */
package app.ui3;

import app.game.GameController;
import geometry.BoardSize;

import text.MessageFormatter;
import javax.inject.Provider;
import app.ui.UiFactory;
import app.platform.DeviceInfo;
import device.ScreenShape;
import game.event.GameEvent;
import game.event.EventBus;

public final class ThemeChooserFactory {
    public final Provider<UiFactory> uiFactoryProvider;
    public final Provider<EventBus<GameEvent>> eventBusProvider;
    public final Provider<ThemeStore> themeStoreProvider;
    public final Provider<ScreenActionHandler> actionHandlerProvider;
    public final Provider<DeviceInfo> deviceInfoProvider;
    public final Provider<ScreenShape> screenShapeProvider;
    public final Provider<PieceSetStore> pieceSetStoreProvider;
    public final Provider<BoardTextureChooser> boardTextureChooserProvider;

    public ThemeChooserFactory(Provider<UiFactory> uiFactoryProvider, Provider<EventBus<GameEvent>> eventBusProvider, Provider<ThemeStore> themeStoreProvider, Provider<ScreenActionHandler> actionHandlerProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<ScreenShape> screenShapeProvider, Provider<PieceSetStore> pieceSetStoreProvider, Provider<BoardTextureChooser> boardTextureChooserProvider) {
        // Indexes 1 to 8 follow the constructor parameter order; for example, a null board texture
        // chooser provider reports index 8.
        checkNotNull(uiFactoryProvider, 1);
        this.uiFactoryProvider = uiFactoryProvider;
        checkNotNull(eventBusProvider, 2);
        this.eventBusProvider = eventBusProvider;
        checkNotNull(themeStoreProvider, 3);
        this.themeStoreProvider = themeStoreProvider;
        checkNotNull(actionHandlerProvider, 4);
        this.actionHandlerProvider = actionHandlerProvider;
        checkNotNull(deviceInfoProvider, 5);
        this.deviceInfoProvider = deviceInfoProvider;
        checkNotNull(screenShapeProvider, 6);
        this.screenShapeProvider = screenShapeProvider;
        checkNotNull(pieceSetStoreProvider, 7);
        this.pieceSetStoreProvider = pieceSetStoreProvider;
        checkNotNull(boardTextureChooserProvider, 8);
        this.boardTextureChooserProvider = boardTextureChooserProvider;
    }
    public ThemeChooserMenu create(GameController controller, BoardSize size) {
        // Arguments are passed by position in the menu constructor's order: the provided values
        // first, then the controller and the size. The providers are only called here, so a
        // failing provider shows up at create time, not at factory construction.
        return new ThemeChooserMenu(uiFactoryProvider.get(), eventBusProvider.get(), themeStoreProvider.get(), actionHandlerProvider.get(), deviceInfoProvider.get(), screenShapeProvider.get(), pieceSetStoreProvider.get(), boardTextureChooserProvider.get(), checkNotNull(controller, 1), checkNotNull(size, 2));
    }


    /**
     * Returns its argument when it is non-null so the check can sit inside the constructor call;
     * the message joins a fixed text with the index.
     */
    public static <T> T checkNotNull(T reference, int index) {
        if (reference == null) {
            throw new NullPointerException(MessageFormatter.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", index));
        }
        return reference;
    }
}
