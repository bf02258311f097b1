/*
 * Sets up the FreeCell game screen on GameScreenBase and connects the game table to the event bus.
 * The constructor passes the bus to the base class, keeps it, and registers a GameBoardHandler for
 * this screen and game behind a FilteredHandler. Every new screen adds its own listener to the
 * bus.
 */
package app.freecell;

import org.jetbrains.annotations.NotNull;

import ads.AdService;
import app.ai.DifficultyList;
import app.factory.PredicateFilter;
import app.games.multiplayer.GameService;
import app.session.ActiveGameHolder;
import app.persistence.FlagStore;
import game.event.EventBus;
import game.event.FilteredHandler;
import game.event.GameEvent;
import handlers.GameBoardHandler;
import app.logging.LoggerFactory;
import screens.GameScreenBase;

public class FreecellScreen extends GameScreenBase {
    public final EventBus<GameEvent> dealSource;
    /**
     * Five weights of 1, held in a static field that every screen shares.
     */
    public static long[] defaultWeights = new long[]{1, 1, 1, 1, 1};

    public FreecellScreen(LoggerFactory logger,
                          GameService backendService,
                          @NotNull FlagStore flagStore,
                          @NotNull ActiveGameHolder activeGameHolder,
                          EventBus<GameEvent> dealSource,
                          GameTable game,
                          @NotNull DifficultyList difficultyList,
                          @NotNull AdService adService) {
        super(logger, dealSource, backendService, flagStore, activeGameHolder, difficultyList, adService);
        this.dealSource = dealSource;
        // Board events reach GameBoardHandler for this game only when PredicateFilter.adFilter
        // lets them through.
        dealSource.addListener(
                new FilteredHandler(
                        PredicateFilter.adFilter,
                        new GameBoardHandler(this, game)));
    }
}
