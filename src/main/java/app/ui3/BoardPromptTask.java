/*
 * Runs one of two main-menu prompts, chosen by the action code fixed at construction. Code 0 opens
 * a confirm dialog offering to restore purchases. Any other code flips the kid-mode flag.
 */
package app.ui3;

import app.game.GameController;
import app.i18n.Localizer;

import game.event.OptionEvent;

public final class BoardPromptTask implements Runnable {
    public final int action;
    public final MainMenu menu;

    public BoardPromptTask(MainMenu mainMenu, int action) {
        this.action = action;
        this.menu = mainMenu;
    }

    @Override
    public void run() {
        switch (action) {
            // The English wording is chosen by language ("ko" and "vi" get their own built-in
            // text) and then passed through the "board_common" bundle. For "en", translate returns
            // that text unchanged. Confirming runs MainMenuAction with code 2. A runtime failure
            // while building or showing the dialog is swallowed, so no dialog appears.
            case 0: {
                try {
                    GameController actions = menu.actions;
                    Localizer strings = menu.strings;
                    String language = menu.locale.getLanguage();
                    actions.showConfirmDialog(
                        strings.translate("board_common",
                            !language.equals("ko")
                            ? !language.equals("vi")
                            ? "Would you like to restore previously bought in-app purchases?"
                            : "B\u1ea1n c\u00f3 mu\u1ed1n kh\u00f4i ph\u1ee5c l\u1ea1i g\u00f3i d\u1ecbch v\u1ee5 \u0111\u00e3 mua tr\u01b0\u1edbc \u0111\u00e2y kh\u00f4ng?"
                            : "\uc774\uc804\uc5d0 \uad6c\ub9e4\ud558\uc2e0 \uc778\uc571\uacb0\uc81c\ub97c \ubcf5\uc6d0\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"),
                        new MainMenuAction(menu, 2));
                } catch (RuntimeException e) {
                    e.getMessage();
                }
                return;
            }
            // Any action code other than 0 lands here.
            default: {
                // Toggles the kid mode flag and announces the change.
                ScreenServices services = menu.screenServices;
                boolean enable = !services.flags.hasFlag("GameKidMode");
                if (enable != services.flags.hasFlag("GameKidMode")) {
                    if (enable) {
                        services.flags.setFlag("GameKidMode");
                    } else {
                        services.flags.remove("GameKidMode");
                    }
                    // The OptionEvent(3) is dispatched only after the flag is stored, so listeners
                    // that read the flag see the new value.
                    services.events.dispatch(new OptionEvent(3));
                }
                return;
            }
        }
    }
}
