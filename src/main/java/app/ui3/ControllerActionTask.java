/*
 * Runs one GameController navigation chosen by an integer code fixed at construction: 0 main menu,
 * 1 settings, 2 profile, 3 store, 4 statistics and 5 help.
 */
package app.ui3;

import app.game.GameController;

public final class ControllerActionTask implements Runnable
{
    public final int arg;
    public final GameController target;

    public ControllerActionTask(GameController controller, int i)
    {
        this.arg = i;
        this.target = controller;
    }

    @Override
    public final void run()
    {
        switch (this.arg)
        {
            case 0:
                this.target.showMainMenu();
                return;

            case 1:
                this.target.showSettings();
                return;

            case 2:
                this.target.showProfile();
                return;

            case 3:
                this.target.showStore();
                return;

            case 4:
                this.target.showStatistics();
                return;

            case 5:
                this.target.showHelp();
                return;

            // Any other code, including negatives and anything above 5, opens the About screen.
            default:
                this.target.showAbout();
                return;
        }
    }
}
