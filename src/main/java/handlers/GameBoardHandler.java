/*
 * Callback that holds a screen and its table and accepts any event, null included, without acting
 * on it.
 */
package handlers;

import app.callbacks.ResultConsumer;
import app.freecell.GameTable;
import screens.GameScreenBase;

/**
 * Hears the end of the screen's game (FreecellScreen adds it behind adFilter). GameEndJudge already
 * submits a won game's score, and the screen's ad service shows nothing at a game's end, so nothing
 * is left for it to do.
 */
public final class GameBoardHandler implements ResultConsumer<Object> {
    public final GameScreenBase screen;
    public final GameTable table;

    public GameBoardHandler(GameScreenBase screen, GameTable table) {
        this.screen = screen;
        this.table = table;
    }

    @Override
    public void accept(Object event) {
    }
}
