/*
 * Runs one GameController call chosen by an integer code: 0 goes back, 1 shows themes and 2 shows
 * help.
 */
package app.ui3;

import app.game.GameController;

public final class MenuCallbackRunner implements Runnable {
    public final int action;
    public final GameController target;

    public MenuCallbackRunner(GameController target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                target.navigateBack();
                break;
            case 1:
                target.showThemes();
                break;
            case 2:
                target.showHelp();
                break;
            // Unlike MenuActionRunner, unknown codes open a new game rather than going back; for
            // example, code 3 calls showNewGame.
            default:
                target.showNewGame();
                break;
        }
    }
}
