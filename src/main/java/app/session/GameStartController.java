/*
 * Holds a view controller and an event bus together for a game start; both are fixed at
 * construction and it does no work of its own.
 */
package app.session;

import com.rensalix.serializable.move.PieceMove;
import game.event.EventBus;
import game.event.GameEvent;

/**
 * The view controller and event bus a game start goes through.
 */
public class GameStartController<MOVE extends PieceMove> {

    public final GameUiController<MOVE> controller;
    public final EventBus<GameEvent> eventBus;

    public GameStartController(GameUiController<MOVE> controller, EventBus<GameEvent> eventBus) {
        this.controller = controller;
        this.eventBus = eventBus;
    }
}
