package app.ui3;

import game.event.EventBus;
import game.event.GameEvent;
import javax.inject.Provider;
import app.platform.DeviceInfo;
import device.TextSource;
import app.ui.UiFactory;

/**
 * Injection provider that builds a new ThemeChooserFactory on each get() call, handing over its
 * providers unresolved rather than their values.
 */
public final class ThemeChooserFactoryProvider implements Provider {

    public final Provider<UiFactory> uiFactory;

    public final Provider<EventBus<GameEvent>> eventBus;

    public final Provider<ThemeStore> boardLayout;

    public final Provider<ScreenActionHandler> boardView;

    public final Provider<DeviceInfo> boardSettings;

    public final Provider<TextSource> boardRenderer;

    public final Provider<PieceSetStore> playerProfile;

    public final Provider<BoardTextureChooser> navigator;

    public ThemeChooserFactoryProvider(Provider<UiFactory> uiFactory, Provider<EventBus<GameEvent>> eventBus,
                              Provider<ThemeStore> boardLayout, Provider<ScreenActionHandler> boardView,
                              Provider<DeviceInfo> boardSettings, Provider<TextSource> boardRenderer,
                              Provider<PieceSetStore> playerProfile, Provider<BoardTextureChooser> navigator) {
        this.uiFactory = uiFactory;
        this.eventBus = eventBus;
        this.boardLayout = boardLayout;
        this.boardView = boardView;
        this.boardSettings = boardSettings;
        this.boardRenderer = boardRenderer;
        this.playerProfile = playerProfile;
        this.navigator = navigator;
    }

    /**
     * Returns Object because the raw Provider interface is implemented, so callers must cast.
     * Arguments are positional and must stay in the ThemeChooserFactory constructor order.
     */
    @Override
    public Object get() {
        return new ThemeChooserFactory(uiFactory, eventBus, boardLayout, boardView,
                boardSettings, boardRenderer, playerProfile, navigator
        );
    }

}
