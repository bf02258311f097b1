/*
 * Starts a Play Games sign-in on the controller held as target, running the helper's setup first
 * when it has not yet been done.
 */
package actions;

import app.games.multiplayer.GameHelperSetupTask;
import app.games.multiplayer.PlayGamesController;

/**
 * Runs on the UI thread for the Play Games controller; kind 6 starts the sign-in.
 */
public final class UiAction implements Runnable {
    public final Object target;
    public final int kind;

    public UiAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The target must be a PlayGamesController; any other object fails here with a
        // ClassCastException.
        PlayGamesController controller = (PlayGamesController) target;
        if (!controller.helper.setupDone) {
            new GameHelperSetupTask(controller, 0).run();
        }
        controller.helper.signInClicked = true;
        controller.helper.connect();
    }
}
