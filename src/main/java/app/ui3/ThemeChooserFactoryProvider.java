/*
 * Holds eight providers for the theme chooser and passes the providers themselves, not their
 * values, into each new ThemeChooserFactory, so resolving them is left to that factory. No field
 * is checked for null, and the same provider instances are shared by every factory it creates.
 */
package app.ui3;

import game.event.EventBus;
import game.event.GameEvent;
import javax.inject.Provider;
import app.platform.DeviceInfo;
import device.ScreenShape;
import app.ui.UiFactory;

/**
 * Injection provider that builds a new ThemeChooserFactory on each get() call, handing over its
 * providers unresolved rather than their values.
 */
public final class ThemeChooserFactoryProvider implements Provider {

    public final Provider<UiFactory> uiFactory;

    public final Provider<EventBus<GameEvent>> eventBus;

    public final Provider<ThemeStore> themeStore;

    public final Provider<ScreenActionHandler> actionHandler;

    public final Provider<DeviceInfo> deviceInfo;

    public final Provider<ScreenShape> screenShape;

    public final Provider<PieceSetStore> pieceSetStore;

    public final Provider<BoardTextureChooser> boardTextureChooser;

    public ThemeChooserFactoryProvider(Provider<UiFactory> uiFactory, Provider<EventBus<GameEvent>> eventBus,
                              Provider<ThemeStore> themeStore, Provider<ScreenActionHandler> actionHandler,
                              Provider<DeviceInfo> deviceInfo, Provider<ScreenShape> screenShape,
                              Provider<PieceSetStore> pieceSetStore, Provider<BoardTextureChooser> boardTextureChooser) {
        // Stored without checks, and the same provider references are later handed to every
        // factory that get builds.
        this.uiFactory = uiFactory;
        this.eventBus = eventBus;
        this.themeStore = themeStore;
        this.actionHandler = actionHandler;
        this.deviceInfo = deviceInfo;
        this.screenShape = screenShape;
        this.pieceSetStore = pieceSetStore;
        this.boardTextureChooser = boardTextureChooser;
    }

    /**
     * Returns Object because the raw Provider interface is implemented, so callers must cast.
     * Arguments are positional and must stay in the ThemeChooserFactory constructor order.
     */
    @Override
    public Object get() {
        // Nothing is resolved here, so a failing or null provider only shows up when
        // ThemeChooserFactory uses it, not during this get.
        return new ThemeChooserFactory(uiFactory, eventBus, themeStore, actionHandler,
                deviceInfo, screenShape, pieceSetStore, boardTextureChooser
        );
    }

}
