/*
 * Bundles the shared objects a finished game is judged with; it only holds them and does no work
 * itself.
 */
package app.session;

import app.ai.DifficultyRating;
import app.games.multiplayer.GameService;
import app.logging.Logger;
import app.logging.LoggerFactory;
import game.event.EventBus;
import game.event.GameEvent;

import java.util.Set;

/**
 * What judging a finished game needs: the game, the score per difficulty, the score store and
 * the keys of the games already judged.
 */
public final class ResultSession {

    public final ActiveGameHolder activeGameHolder;
    public final DifficultyRating difficultyScores;
    public final SessionSettings config;
    public final Logger logger;
    /**
     * Keeps the very set passed in, so keys added through it are seen by every other holder of
     * that set.
     */
    public final Set<String> judgedKeys;
    public final GameService scoreStore;
    public final EventBus<GameEvent> eventBus;

    public ResultSession(ActiveGameHolder activeGameHolder, DifficultyRating difficultyScores, SessionSettings config,
                         LoggerFactory loggerFactory, Set<String> judgedKeys, GameService scoreStore,
                         EventBus<GameEvent> eventBus) {
        this.activeGameHolder = activeGameHolder;
        this.difficultyScores = difficultyScores;
        this.config = config;
        // The logger is created once here, named after this class.
        this.logger = loggerFactory.getLogger(ResultSession.class);
        this.judgedKeys = judgedKeys;
        this.scoreStore = scoreStore;
        this.eventBus = eventBus;
    }
}
