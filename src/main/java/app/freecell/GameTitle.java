/*
 * Builds a title such as "#1234 (17)" from the table's game number and the move count, reading
 * both on every getTitle call.
 */
package app.freecell;

import gameplay.TitleProvider;
import app.gamestate.GameProgress;

public final class GameTitle implements TitleProvider {

    public final GameTable table;
    public final GameProgress game;

    @Override
    public final String getTitle() {
        GameTable table = this.table;
        GameProgress game = this.game;
        return "#" + table.getGameNumber() + " (" + game.getMoveCount() + ")";
    }

    public GameTitle(GameTable table, GameProgress game) {

        this.table = table;
        this.game = game;
    }
}
