/*
 * Runnable that maps a numeric action id to one GameController navigation call when run; screens
 * build one per button.
 */
package app.ui3;

import app.game.GameController;

public final class ControllerAction implements Runnable {

    public final int actionId;

    public final GameController controller;

    public ControllerAction(GameController controller, int actionId) {
        this.actionId = actionId;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Ids 0 and 3 both navigate back; 1 opens game setup, 2 settings, 4 current games, 5 a new
        // online game, and any other id, negative ones included, falls through to the rules
        // screen.
        switch (actionId) {
            case 0:
                controller.navigateBack();
                break;
            case 1:
                controller.openGameSetup();
                break;
            case 2:
                controller.openSettings();
                break;
            case 3:
                controller.navigateBack();
                break;
            case 4:
                controller.openCurrentGames();
                break;
            case 5:
                controller.openNewOnlineGame();
                break;
            default:
                controller.openRules();
        }
    }

}
