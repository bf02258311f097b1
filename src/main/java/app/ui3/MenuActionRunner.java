/*
 * Turns an integer action code into one GameController navigation call when run: 0 goes back, 1
 * opens settings and 2 opens a new game.
 */
package app.ui3;

import app.game.GameController;

public final class MenuActionRunner implements Runnable {
    public final int action;
    public final GameController target;

    public MenuActionRunner(GameController target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                target.navigateBack();
                return;
            case 1:
                target.showSettings();
                return;
            case 2:
                target.showNewGame();
                return;
            // Any other code, including negative ones, falls back to navigateBack, the same as
            // code 0.
            default:
                target.navigateBack();
        }
    }
}
