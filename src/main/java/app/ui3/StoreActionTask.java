/*
 * Runs one of three main-menu actions, chosen by the action code fixed at construction. Code 0
 * opens a page, code 1 prompts to restore and buy, and any other code runs the continue callback.
 */
package app.ui3;

import app.platform.Settings;
import app.text.PurchasePrompts;
import app.util.StackTraces;

public final class StoreActionTask implements Runnable {
    public final int action;
    public final MainMenu menu;

    public StoreActionTask(MainMenu mainMenu, int action) {
        this.action = action;
        this.menu = mainMenu;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                // The HTML platform gets its own page call.
                if (menu.platform == Settings.HTML) {
                    menu.actions.showHtmlPage();
                } else {
                    menu.actions.showPage();
                }
                return;
            }
            case 1: {
                // Only unpurchased licences see the prompt. Confirming runs PurchaseRestoreTask
                // with code 1, which restores purchases and then buys the product in restoreState.
                // A failure while showing the prompt is logged with its stack trace.
                if (!menu.license.isPurchased()) {
                    menu.logger.debug("Restoring purchase and then purchase %s", menu.restoreState.productId);
                    try {
                        menu.actions.showConfirmDialog(
                            menu.strings.translate("board_common", PurchasePrompts.restoreAndBuy(menu.locale)),
                            new PurchaseRestoreTask(menu, 1));
                    } catch (RuntimeException e) {
                        menu.logger.error("Error showing iap prompt %s %s", e.getMessage(), StackTraces.format(e));
                    }
                }
                return;
            }
            default: {
                // A null callback makes this action do nothing.
                Runnable onClose = menu.continueState.callback;
                if (onClose != null) {
                    onClose.run();
                }
                return;
            }
        }
    }
}
