/*
 * A singleton menu action that reaches the current game screen through the libGDX application
 * listener, which must be a BoardGameApp, and starts a new game there.
 */
package commands;

import com.badlogic.gdx.Gdx;

import app.game3.BoardGameApp;

/** Menu action "Replay Game" on the current game screen. */
public final class ReplayAction implements Runnable {
    public static final ReplayAction INSTANCE = new ReplayAction();

    private ReplayAction() {}

    @Override
    public void run() {
        ((BoardGameApp<?, ?, ?, ?>) Gdx.app.getApplicationListener()).screenProvider.getValue().newGame();
    }
}
