package app.ui3;

import com.rensalix.serializable.tile.Dimension;

import game.board.Board;
import app.platform.Settings;
import platform.AppCatalog;
import app.platform.DeviceInfo;
import platform.BoardPicker;
import game.event.Event;
import game.event.EventBus;
import javax.inject.Provider;
import app.logging.LoggerFactory;
import catalog.Edition;
import app.ui.UiFactory;

/**
 * Unlike MainScreenFactory, this constructor stores the providers with no null checks. A
 * null is reported only when get() builds the dependencies object.
 */
public final class MainScreenFactoryProvider implements Provider
{

    public final Provider<LoggerFactory> loggerFactory;
    public final Provider<Settings> settings;
    public final Provider<Edition> audioService;
    public final Provider<UiFactory> uiFactory;
    public final Provider<Dimension> dimension;
    public final Provider<AppCatalog> appCatalog;
    public final Provider<EventBus<Event>> eventBus;
    public final Provider<Board.Margins> boardRendererFactory;
    public final Provider<LevelBounds> levelBounds;
    public final Provider<MainScreen.BoardLayouter> saveSlots;
    public final Provider<Flag> flag;
    public final Provider<GameModeHolder> gameModeHolder;
    public final Provider<BoardPicker> statistics;
    public final Provider<DeviceInfo> deviceInfo;

    public MainScreenFactoryProvider(Provider<LoggerFactory> loggerFactory,
                                               Provider<Settings> settings,
                                               Provider<Edition> audioService,
                                               Provider<UiFactory> uiFactory,
                                               Provider<Dimension> dimension,
                                               Provider<AppCatalog> appCatalog,
                                               Provider<EventBus<Event>> eventBus,
                                               Provider<Board.Margins> boardRendererFactory,
                                               Provider<LevelBounds> levelBounds,
                                               Provider<MainScreen.BoardLayouter> saveSlots,
                                               Provider<Flag> flag,
                                               Provider<GameModeHolder> gameModeHolder,
                                               Provider<BoardPicker> statistics,
                                               Provider<DeviceInfo> deviceInfo)
    {
        this.loggerFactory = loggerFactory;
        this.settings = settings;
        this.audioService = audioService;
        this.uiFactory = uiFactory;
        this.dimension = dimension;
        this.appCatalog = appCatalog;
        this.eventBus = eventBus;
        this.boardRendererFactory = boardRendererFactory;
        this.levelBounds = levelBounds;
        this.saveSlots = saveSlots;
        this.flag = flag;
        this.gameModeHolder = gameModeHolder;
        this.statistics = statistics;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Every call creates a new MainScreenFactory. It passes the providers themselves
     * rather than their values, so nothing is resolved here. Any null provider fails there with
     * its index, 1 to 14 in parameter order.
     */
    @Override
    public Object get()
    {
        return new MainScreenFactory(this.loggerFactory,
                this.settings,
                this.audioService,
                this.uiFactory,
                this.dimension,
                this.appCatalog,
                this.eventBus,
                this.boardRendererFactory,
                this.levelBounds,
                this.saveSlots,
                this.flag,
                this.gameModeHolder,
                this.statistics,
                this.deviceInfo);
    }

}
