package app.freecell;

import gameplay.TitleProvider;
import stats.GameStats;

public final class GameTitle implements TitleProvider {

    public final GameTable table;
    public final GameStats game;

    @Override
    public final String getTitle() {
        GameTable table = this.table;
        GameStats game = this.game;
        return "#" + table.getGameNumber() + " (" + game.getMoveCount() + ")";
    }

    public GameTitle(GameTable table, GameStats game) {

        this.table = table;
        this.game = game;
    }
}
