/*
 * Runs one GameController navigation call, picked by the integer code given at construction, so
 * that a code can be handed to a button as a Runnable.
 */
package app.ui3;

import app.game.GameController;

public final class ActionRunner implements Runnable {
    public final int action;
    public final GameController controller;

    public ActionRunner(final GameController controller, final int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Codes 0 to 2 go back, open options and open the store. Code 3 and every other code, such
        // as 4, open the menu.
        switch (this.action) {
            case 0: {
                this.controller.goBack();
                return;
            }
            case 1: {
                this.controller.openOptions();
                return;
            }
            case 2: {
                this.controller.openStore();
                return;
            }
            case 3: {
                this.controller.openMenu();
                return;
            }
            default: {
                this.controller.openMenu();
            }
        }
    }
}
