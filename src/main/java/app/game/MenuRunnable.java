/*
 * Mode 0 dispatches a UiEvent with code 7 on the context's message bus. Any other mode calls the
 * exit callback; this is what the "No, exit" choice in PromptRunnable runs.
 */
package app.game;

import game.event.UiEvent;

public final class MenuRunnable implements Runnable {
	public final GameBoardScreen game;
	public MenuRunnable(GameBoardScreen game, int mode) {
        this.mode = mode;
        this.game = game;
    }
	public final int mode;
	@Override public final void run() {
		switch (mode) {
			case 0: { game.context.messageBus.dispatch(new UiEvent(7)); break; }
			default: { game.context.menu.onExit(); }
		}
	}
}
