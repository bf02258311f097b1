/*
 * Parses the prompt's text; for a number of 1 or more it stores the number as the table's next
 * game number and refreshes the current controller. Any other text returns early and changes
 * nothing.
 */
package prompts;

import app.callbacks.ResultConsumer;
import app.freecell.GameTable;
import app.game.GameController;
import app.observable.ObservableValue;

/**
 * The answer to the "Game #" prompt: a positive number is dealt at once, as a new deal of the
 * running game; any other text leaves the game as it was.
 */
public final class GameNumberCallback implements ResultConsumer<String> {
    public final long currentNumber;
    public final GameTable table;
    public final ObservableValue<GameController> controller;

    public GameNumberCallback(long currentNumber, GameTable table, ObservableValue<GameController> controller) {
        this.currentNumber = currentNumber;
        this.table = table;
        this.controller = controller;
    }

    @Override
    public void accept(String text) {
        int number;
        try {
            // Null becomes empty text, which fails to parse; surrounding spaces are trimmed, so "
            // 42 " gives 42, while "4x" or a value beyond int range throws and the answer is
            // dropped.
            number = Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return;
        }
        // Zero and negative numbers are dropped the same way.
        if (number < 1) {
            return;
        }
        // The number is set first and then the controller held by the observable at answer time is
        // refreshed, not one captured at construction.
        table.setNextGameNumber(number);
        controller.getValue().refresh();
    }
}
