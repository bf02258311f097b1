/*
 * A Runnable for HUD actions. It holds the controller's observable holder and the active game, and
 * acts according to kind when run.
 */
package app.control;

import app.game.GameController;
import app.observable.ObservableValue;
import app.session.ActiveGameHolder;

/**
 * HUD actions on the running game by kind. Kind 3 (tapping the score) opens the statistics.
 */
public final class ActiveGameAction implements Runnable {
    public final ObservableValue<GameController> controller;
    public final ActiveGameHolder activeGame;
    public final int kind;

    public ActiveGameAction(ObservableValue<GameController> controller, ActiveGameHolder activeGame, int kind) {
        this.controller = controller;
        this.activeGame = activeGame;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing when run. The controller is read from the holder at run
        // time, not at construction, so the statistics shown are those of the controller current
        // at that moment.
        if (kind == 3) {
            controller.getValue().showStatistics();
        }
    }
}
