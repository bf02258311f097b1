/*
 * Opens the platform text input dialog titled "Game #" with empty text and hint, routing its
 * result to a callback that holds the current game number, the table and the controller holder.
 */
package app.freecell;

import com.badlogic.gdx.Gdx;

import app.game.GameController;
import app.observable.ObservableValue;
import input.TextInputAdapter;
import prompts.GameNumberCallback;

public class GameNumberPrompt {

    public static void show(GameTable table, ObservableValue<GameController> uiSink) {
        // Read once before the dialog opens, so the callback keeps the number current at that
        // moment.
        long number = table.getGameNumber();
        GameNumberCallback dismiss = new GameNumberCallback(
                number,
                table,
                uiSink
        );
        TextInputAdapter listener = new TextInputAdapter(
                dismiss
        );
        Gdx.input.getTextInput(
                listener,
                "Game #",
                "",
                ""
        );
    }
}
