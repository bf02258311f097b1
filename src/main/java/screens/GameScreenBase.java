/*
 * Binds the generic GameScreen to Object state and keeps seven collaborators as public final
 * fields, set once by the constructor in parameter order: logging, the GameEvent bus, the game
 * service, flag storage, the active-game holder, the difficulty list and the ad service. It adds
 * no behaviour; subclasses reach the services through these fields.
 */
package screens;

import ads.AdService;
import app.ai.DifficultyList;
import app.games.multiplayer.GameService;
import app.logging.LoggerFactory;
import app.persistence.FlagStore;
import app.session.ActiveGameHolder;
import game.event.EventBus;
import game.event.GameEvent;

/**
 * A one-player game screen with the services it reports to.
 */
public class GameScreenBase extends GameScreen<Object> {
    public final LoggerFactory loggerFactory;
    public final EventBus<GameEvent> eventBus;
    public final GameService gameService;
    public final FlagStore flagStore;
    public final ActiveGameHolder activeGameHolder;
    public final DifficultyList difficultyList;
    public final AdService adService;

    public GameScreenBase(LoggerFactory loggerFactory, EventBus<GameEvent> eventBus, GameService gameService,
                          FlagStore flagStore, ActiveGameHolder activeGameHolder, DifficultyList difficultyList,
                          AdService adService) {
        this.loggerFactory = loggerFactory;
        this.eventBus = eventBus;
        this.gameService = gameService;
        this.flagStore = flagStore;
        this.activeGameHolder = activeGameHolder;
        this.difficultyList = difficultyList;
        this.adService = adService;
    }
}
