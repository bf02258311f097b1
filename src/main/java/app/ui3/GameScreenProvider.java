package app.ui3;

import game.event.EventBus;
import game.event.GameEvent;
import javax.inject.Provider;
import app.platform.DeviceInfo;
import device.ScreenShape;
import app.ui.UiFactory;

/**
 * Injection provider that builds a new FreecellGameComponent on each get() call, handing over its
 * providers unresolved rather than their values.
 */
public final class GameScreenProvider implements Provider {

    public final Provider<UiFactory> uiFactory;

    public final Provider<EventBus<GameEvent>> eventBus;

    public final Provider<ThemeScreen> boardLayout;

    public final Provider<ScreenActionHandler> boardView;

    public final Provider<DeviceInfo> boardSettings;

    public final Provider<ScreenShape> boardRenderer;

    public final Provider<BoardPieceSetWindow> playerProfile;

    public final Provider<BoardTextureChooser> navigator;

    public GameScreenProvider(Provider<UiFactory> uiFactory, Provider<EventBus<GameEvent>> eventBus,
                              Provider<ThemeScreen> boardLayout, Provider<ScreenActionHandler> boardView,
                              Provider<DeviceInfo> boardSettings, Provider<ScreenShape> boardRenderer,
                              Provider<BoardPieceSetWindow> playerProfile, Provider<BoardTextureChooser> navigator) {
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
     * Arguments are positional and must stay in the FreecellGameComponent constructor order.
     */
    @Override
    public Object get() {
        return new ThemeChooserFactory(uiFactory, eventBus, boardLayout, boardView,
                boardSettings, boardRenderer, playerProfile, navigator
        );
    }

}
