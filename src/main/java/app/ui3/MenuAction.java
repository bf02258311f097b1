package app.ui3;

import app.game.GameController;

/** Runs one of the game controller's actions, chosen by an index, when a menu button is pressed. */
public final class MenuAction implements Runnable {

    /** Active game controller — commands are forwarded here when the button is pressed. */
    public final GameController target;

    /** Which action to fire: 0 = newGame, 1 = loadGame, 2 or other = exit. */
    public final int action;

    /**
     * Binds a menu action to a {@link GameController}.
     *
     * @param controller active game controller that receives the command
     * @param action     which action to fire (0 = new game, 1 = load,
     *                   2 or anything else = exit)
     */
    public MenuAction(GameController controller, int action) {
        this.action = action;
        this.target = controller;
    }

    /**
     * Dispatches the configured action to the associated {@link GameController}.
     */
    @Override
    public final void run() {
        // Each case returns, so a run makes exactly one controller call. Index 2 and any other
        // unlisted value both exit; 5, for example, exits.
        switch (action) {
            case 0:
                target.newGame();
                return;
            case 1:
                target.loadGame();
                return;
            case 2:
                target.exit();
                return;
            default:
                target.exit();
        }
    }
}
