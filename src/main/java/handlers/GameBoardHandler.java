package handlers;

import com.rensalix.serializable.side.GameSide;

import app.callbacks.ResultCallback2;
import app.freecell.GameTable;
import app.scores.GameMode;
import game.event.TwoPlayerGameEndedEvent;
import screens.GameScreenBase;

/**
 * At the end of a won game, submits the table's score to the single-player leaderboard.
 */
public final class GameBoardHandler implements ResultCallback2<Object> {
    public final GameScreenBase screen;
    public final GameTable table;

    public GameBoardHandler(GameScreenBase screen, GameTable table) {
        this.screen = screen;
        this.table = table;
    }

    @Override
    public void accept(Object event) {
        if (event instanceof TwoPlayerGameEndedEvent
                && ((TwoPlayerGameEndedEvent) event).result.winner == GameSide.FIRST) {
            screen.gameService.submitScore(GameMode.SINGLE, table.getColumnCount());
        }
    }
}
