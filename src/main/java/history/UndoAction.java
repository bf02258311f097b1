/*
 * Stateless singleton that finds the running BoardGameApp through Gdx.app and calls undo on its
 * current screen.
 */
package history;

import com.badlogic.gdx.Gdx;

import app.game3.BoardGameApp;

/** Menu action "Undo": takes back the last move of the current game. */
public final class UndoAction implements Runnable {
    public static final UndoAction INSTANCE = new UndoAction();

    private UndoAction() {}

    /**
     * Throws ClassCastException when the application listener is not a BoardGameApp.
     */
    @Override
    public void run() {
        ((BoardGameApp<?, ?, ?, ?>) Gdx.app.getApplicationListener()).screenProvider.getValue().undo();
    }
}
