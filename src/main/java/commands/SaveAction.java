/*
 * A singleton menu action that reaches the current game screen through the libGDX application
 * listener, which must be a BoardGameApp, and calls its loadGame.
 */
package commands;

import com.badlogic.gdx.Gdx;

import app.game3.BoardGameApp;

/** Menu action "Save Game (opens the save/load screen)" on the current game screen. */
public final class SaveAction implements Runnable {
    public static final SaveAction INSTANCE = new SaveAction();

    private SaveAction() {}

    @Override
    public void run() {
        ((BoardGameApp<?, ?, ?, ?>) Gdx.app.getApplicationListener()).screenProvider.getValue().loadGame();
    }
}
