/*
 * A singleton menu action that reaches the current game screen through the libGDX application
 * listener, which must be a BoardGameApp or the cast throws, and asks it to load a game.
 */
package commands;

import com.badlogic.gdx.Gdx;

import app.game3.BoardGameApp;

/** Menu action "Load Game (opens the save/load screen)" on the current game screen. */
public final class LoadAction implements Runnable {
    public static final LoadAction INSTANCE = new LoadAction();

    private LoadAction() {}

    @Override
    public void run() {
        ((BoardGameApp<?, ?, ?, ?>) Gdx.app.getApplicationListener()).screenProvider.getValue().loadGame();
    }
}
