/*
 * Runs one of four actions chosen by mode on the board screen. These are an exit prompt, clearing
 * gestureActive, refreshing the game status, or showing the board and then dispatching a
 * NotificationEvent with code 1.
 */
package app.game;

import app.ui.ActionMenu;
import app.platform.Settings;
import game.event.NotificationEvent;

public final class PromptRunnable implements Runnable {
	public final GameBoardScreen game;
	public PromptRunnable(GameBoardScreen game, int mode) {
        this.mode = mode;
        this.game = game;
    }
	public final int mode;
	@Override public final void run() {
		switch (mode) {
			case 0: {
				GameBoardScreen game = this.game;
				GameContext<?,?,?,?> context = game.context;
				// Only on the GOOGLE_INSTANT channel does exiting ask first. "No, exit" runs
				// MenuRunnable mode 1, which calls onExit, and "Yes" runs DismissRunnable mode 1,
				// which shows an ad. Every other channel exits at once.
				if (context.distributionChannel == Settings.GOOGLE_INSTANT) {
					ActionMenu actionMenu = new ActionMenu("", context.strings.translate("board_common", "Install / Preregister?"));
					ActionMenu.ActionItem noItem = new ActionMenu.ActionItem(game.context.strings.translate("board_common", "No, exit"), new MenuRunnable(game, 1));
					actionMenu.items.add(noItem);
					ActionMenu.ActionItem yesItem = new ActionMenu.ActionItem(game.context.strings.translate("board_common", "Yes"), new DismissRunnable(game, 1));
					actionMenu.items.add(yesItem);
					game.context.dialogHost.showDialog(game, actionMenu);
				} else { context.menu.onExit(); }
				break;
			}
			case 1: { game.gestureActive = false; break; }
			case 2: { game.refreshGameStatus(); break; }
			// Any mode other than 0, 1 or 2 lands here; the board is shown before the event is
			// dispatched.
			default: {
				GameBoardScreen game = this.game;
				game.showBoard();
				game.context.messageBus.dispatch(new NotificationEvent(1));
			}
		}
	}
}
