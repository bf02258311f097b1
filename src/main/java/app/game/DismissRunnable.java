/*
 * Runs one of two actions chosen by mode: mode 0 clears the screen's gestureActive flag, and every
 * other mode shows an ad through the context.
 */
package app.game;

public final class DismissRunnable implements Runnable {
	public final GameBoardScreen game;
	public DismissRunnable(GameBoardScreen game, int mode) {
        this.mode = mode;
        this.game = game;
    }
	public final int mode;
	@Override public final void run() {
		switch (mode) {
			case 0: { game.gestureActive = false; break; }
			default: { game.context.ads.show(); }
		}
	}
}
