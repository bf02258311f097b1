/*
 * Mode 0 vibrates the device for 200 milliseconds when the VIBRATION preference is true. Any other
 * mode calls the screen's maybeAutoMove.
 */
package app.game;

import com.badlogic.gdx.Gdx;

import storage.Preferences;

public final class VibrationRunnable implements Runnable {
	public final GameBoardScreen game;
	public VibrationRunnable(GameBoardScreen game, int mode) {
        this.mode = mode;
        this.game = game;
    }
	public final int mode;
	@Override public final void run() {
		switch (mode) {
			case 0: {
				// The outer catch absorbs runtime exceptions from reaching the preferences or from
				// vibrate itself, so mode 0 never throws a RuntimeException.
				try {
					boolean vibration = false;
					Preferences preferences = game.context.preferences;
					// A runtime exception while reading the preference leaves vibration false, so
					// the device does not vibrate.
					try {
						vibration = preferences.prefs.getBoolean("VIBRATION");
					} catch (RuntimeException ex) {
						
					}
					if (vibration) {
						Gdx.input.vibrate(200);
					}
				} catch (RuntimeException ex) {
					
				}
				break;
			}
			default: { game.maybeAutoMove(); }
		}
	}
}
