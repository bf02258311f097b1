/*
 * When it runs, checks through Gdx.input.isKeyPressed that keyCode is pressed, and only then
 * passes it and repeat (as keyDown) to the screen's handleKey. If the key is not pressed at that
 * moment, nothing happens.
 */
package app.game;

import com.badlogic.gdx.Gdx;

public final class KeyHoldRunnable implements Runnable {
public final GameBoardScreen game;
public final int keyCode;
public final boolean repeat;
	public KeyHoldRunnable(GameBoardScreen game, int keyCode, boolean repeat) {
        this.game = game;
        this.keyCode = keyCode;
        this.repeat = repeat;
    }
	@Override public final void run() {
        GameBoardScreen game = this.game; int keyCode = this.keyCode; boolean keyDown = this.repeat;
        if (Gdx.input.isKeyPressed(keyCode)) { game.handleKey(keyCode,keyDown); }
	}
}
