/*
 * Sits one level above MainScreenFactory: a raw Provider, so get returns Object and callers cast
 * it to MainScreenFactory. Every factory it builds receives the very provider objects held here,
 * so all of them draw dependencies from the same sources. What each provider's get returns decides
 * whether screens share instances.
 */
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

    /**
     * Field order mirrors MainScreenFactory's parameters, which get relies on when passing the
     * providers positionally.
     */
    public final Provider<LoggerFactory> loggerFactory;
    public final Provider<Settings> settings;
    public final Provider<Edition> audioService;
    public final Provider<UiFactory> uiFactory;
    public final Provider<Dimension> dimension;
    public final Provider<AppCatalog> appCatalog;
    public final Provider<EventBus<Event>> eventBus;
    public final Provider<Board.Margins> insetProvider;
    public final Provider<LevelBounds> levelBounds;
    public final Provider<MainScreen.BoardLayouter> layoutStrategy;
    public final Provider<Flag> flag;
    public final Provider<GameModeHolder> gameModeHolder;
    public final Provider<BoardPicker> boardPicker;
    public final Provider<DeviceInfo> deviceInfo;

    /**
     * Nothing is resolved or checked here, so building this provider never calls any dependency's
     * get.
     */
    public MainScreenFactoryProvider(Provider<LoggerFactory> loggerFactory,
                                               Provider<Settings> settings,
                                               Provider<Edition> audioService,
                                               Provider<UiFactory> uiFactory,
                                               Provider<Dimension> dimension,
                                               Provider<AppCatalog> appCatalog,
                                               Provider<EventBus<Event>> eventBus,
                                               Provider<Board.Margins> insetProvider,
                                               Provider<LevelBounds> levelBounds,
                                               Provider<MainScreen.BoardLayouter> layoutStrategy,
                                               Provider<Flag> flag,
                                               Provider<GameModeHolder> gameModeHolder,
                                               Provider<BoardPicker> boardPicker,
                                               Provider<DeviceInfo> deviceInfo)
    {
        this.loggerFactory = loggerFactory;
        this.settings = settings;
        this.audioService = audioService;
        this.uiFactory = uiFactory;
        this.dimension = dimension;
        this.appCatalog = appCatalog;
        this.eventBus = eventBus;
        this.insetProvider = insetProvider;
        this.levelBounds = levelBounds;
        this.layoutStrategy = layoutStrategy;
        this.flag = flag;
        this.gameModeHolder = gameModeHolder;
        this.boardPicker = boardPicker;
        // The object holds no state beyond these fields, so one instance can serve any number of
        // independent get calls.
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
        // All fourteen provider types differ, so two arguments passed in swapped positions would
        // not compile. A null flag provider lets the constructor finish, then makes every get
        // throw NullPointerException with index 11.
        return new MainScreenFactory(this.loggerFactory,
                this.settings,
                this.audioService,
                this.uiFactory,
                this.dimension,
                this.appCatalog,
                this.eventBus,
                this.insetProvider,
                this.levelBounds,
                this.layoutStrategy,
                this.flag,
                this.gameModeHolder,
                this.boardPicker,
                this.deviceInfo);
    }

}
