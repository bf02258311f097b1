/*
 * A Runnable for two main-menu buttons. It reads the menu's player mode and difficulty list when
 * run, so it follows their state at that moment.
 */
package app.ui3;

import app.launcher.GameMode;

/** Main menu actions: 0 New Game, 1 play online. */
public final class MenuTask implements Runnable {
    public final MainMenu menu;
    public final int action;

    public MenuTask(MainMenu menu, int action) {
        this.menu = menu;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 0) {
            // One player picks a difficulty when there are several; a game without difficulties
            // deals at once. Two players set up their game first (the new two-player game screen).
            if (menu.playerMode == GameMode.ONE_PLAYER) {
                if (menu.difficultyList.difficulties.isEmpty()) {
                    menu.actions.newGame();
                } else {
                    menu.actions.openGameSetup();
                }
            } else {
                // Any player mode other than ONE_PLAYER takes this branch.
                menu.actions.openNewOnlineGame();
            }
        } else {
            // Every action other than 0 shows the page, not only 1.
            menu.actions.showPage();
        }
    }
}
