/*
 * Runs one of two main-menu actions, chosen by the action code fixed at construction. Code 0 opens
 * scores. Any other code restores purchases and then buys the product held in restoreState.
 */
package app.ui3;

import app.scores.GameMode;
import app.util.StackTraces;

public final class PurchaseRestoreTask implements Runnable {
    public final int action;
    public final MainMenu menu;

    public PurchaseRestoreTask(MainMenu mainMenu, int action) {
        this.action = action;
        this.menu = mainMenu;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                // Signed in players see all scores, others only the local ones.
                if (menu.factoryFlags.enabled) {
                    menu.actions.showLeaderboards();
                } else {
                    menu.actions.showScores(GameMode.SINGLE, false);
                }
                return;
            }
            // The restore call is made before the purchase call. Any Throwable from either call,
            // Errors included, is logged with its stack trace instead of propagating.
            default: {
                try {
                    menu.purchaseManager.purchaseRestore();
                    menu.purchaseManager.purchase(menu.restoreState.productId);
                } catch (Throwable t) {
                    menu.logger.error("Error handling iap %s %s", t.getMessage(), StackTraces.format(t));
                }
                return;
            }
        }
    }
}
