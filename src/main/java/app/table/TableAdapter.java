/*
 * A Runnable bound to a table, an observable controller and a kind. Only kind 4 does anything;
 * every other kind returns without effect.
 */
package app.table;

import app.freecell.GameNumberPrompt;
import app.freecell.GameTable;
import app.game.GameController;
import app.observable.ObservableValue;

/**
 * HUD actions on the table by kind. Kind 4 (tapping the game number) asks for a game number and
 * deals it.
 */
public final class TableAdapter implements Runnable {
    public final GameTable table;
    /**
     * Kept as the observable rather than a snapshot, so building the adapter reads no controller,
     * and the prompt receives the observable itself.
     */
    public final ObservableValue<GameController> controller;
    public final int kind;

    public TableAdapter(GameTable table, ObservableValue<GameController> controller, int kind) {
        this.table = table;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            GameNumberPrompt.show(table, controller);
        }
    }
}
