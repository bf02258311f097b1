/*
 * Creates a MainScreen for a given game. Providers are checked once at construction, while create
 * takes four per-game values, checks those, and resolves the providers on every call. Because get
 * runs each time, each screen receives whatever instances the providers hand out at that moment,
 * shared or fresh.
 */
package app.ui3;

import com.rensalix.serializable.tile.Dimension;

import game.board.Board;
import game.board.BoardBase;
import game.board.BoardContainer;
import app.game.GameController;
import geometry.BoardSize;
import app.platform.Settings;
import platform.AppCatalog;
import app.platform.DeviceInfo;
import platform.BoardPicker;
import game.event.Event;
import game.event.EventBus;
import javax.inject.Provider;
import app.logging.LoggerFactory;
import catalog.Edition;
import text.MessageFormatter;
import app.ui.UiFactory;

/**
 * Holds the fourteen providers. Each argument is checked for null and stored as given. Error
 * indices are 1-based and follow parameter order, so reordering the parameters means renumbering
 * the calls below.
 */
public final class MainScreenFactory
{

    /**
     * Every field is final and set only through requireNonNullArg, so none of them is ever null
     * after construction.
     */
    public final Provider<LoggerFactory> loggerFactory;
    public final Provider<Settings> settings;
    /**
     * audioService is typed Provider<Edition>; create passes its value third, right after
     * settings.
     */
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

    public MainScreenFactory(Provider<LoggerFactory> loggerFactory,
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
        // A null provider fails here, at construction, rather than when the first screen is built.
        // A null settings provider, for example, throws with index 2.
        this.loggerFactory = requireNonNullArg(loggerFactory, 1);
        this.settings = requireNonNullArg(settings, 2);
        this.audioService = requireNonNullArg(audioService, 3);
        this.uiFactory = requireNonNullArg(uiFactory, 4);
        this.dimension = requireNonNullArg(dimension, 5);
        this.appCatalog = requireNonNullArg(appCatalog, 6);
        this.eventBus = requireNonNullArg(eventBus, 7);
        this.insetProvider = requireNonNullArg(insetProvider, 8);
        this.levelBounds = requireNonNullArg(levelBounds, 9);
        this.layoutStrategy = requireNonNullArg(layoutStrategy, 10);
        this.flag = requireNonNullArg(flag, 11);
        this.gameModeHolder = requireNonNullArg(gameModeHolder, 12);
        this.boardPicker = requireNonNullArg(boardPicker, 13);
        this.deviceInfo = requireNonNullArg(deviceInfo, 14);
    }

    /**
     * The four per-game arguments are numbered 1 to 4 in a list of their own, apart from the
     * provider indices, so index 1 here means controller, not loggerFactory.
     */
    public MainScreen create(GameController controller, BoardSize boardSize, BoardBase boardBase, BoardContainer boardRenderer)
    {
        // Arguments are evaluated left to right, so every provider's get runs before the per-game
        // checks. With a null boardBase, for example, all providers are resolved, controller and
        // boardSize pass, and the call then throws with index 3.
        return new MainScreen(loggerFactory.get(), settings.get(), audioService.get(), uiFactory.get(), dimension.get(), appCatalog.get(),
                settings.get(), eventBus.get(), insetProvider.get(), levelBounds.get(), layoutStrategy.get(), flag.get(),
                gameModeHolder.get(), boardPicker.get(), requireNonNullArg(controller, 1), requireNonNullArg(boardSize, 2),
                requireNonNullArg(boardBase, 3), requireNonNullArg(boardRenderer, 4));
    }

    /**
     * Returns its argument, so the check can sit inside an assignment. On null it throws
     * NullPointerException naming the 1-based argument index, for example 5 for dimension.
     */
    public static <T> T requireNonNullArg(T o, int i)
    {
        // Only null fails; any other value, empty or zero included, passes through unchanged.
        if (o == null)
        {
            // The message is built from the fixed text and the index i.
            throw new NullPointerException(MessageFormatter.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ",
                    i));
        }
        return o;
    }

}
