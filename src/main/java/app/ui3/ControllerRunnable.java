/*
 * Starts a quick game on the bound controller each time run is called, whatever action it holds.
 */
package app.ui3;

import app.game.GameController;

/** Online menu action 1: a quick game against any opponent. */
public final class ControllerRunnable implements Runnable {
    public final GameController controller;
    public final int action;

    public ControllerRunnable(GameController controller, int action) {
        this.controller = controller;
        this.action = action;
    }

    @Override
    public void run() {
        // Called on every run, so running twice asks twice.
        controller.startQuickGame();
    }
}
