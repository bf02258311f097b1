/*
 * Works out everything from the game in the holder at call time, and answers null or defaults when
 * there is no game.
 */
package app.session;

import app.gamestate.PlayerInfo;
import com.rensalix.serializable.side.GameSide;

/**
 * The player on this device in the active game: the human side (FIRST when none is set). Its
 * players are created with the game id (GameLoader), so name and label are both the game id.
 */
public class LocalPlayerInfo implements PlayerInfo {
    public final ActiveGameHolder holder;

    public LocalPlayerInfo(ActiveGameHolder holder) {
        this.holder = holder;
    }

    @Override
    public GameSide getSide() {
        ActiveGame game = holder.get();
        GameSide side = game == null ? null : game.settings.getHumanSide();
        // No game, or settings with no human side, both give FIRST.
        return side == null ? GameSide.FIRST : side;
    }

    @Override
    public String getName() {
        ActiveGame game = holder.get();
        return game == null ? null : game.gameId;
    }

    @Override
    public boolean isAi() {
        ActiveGame game = holder.get();
        // Asks about the side getSide picked, so with no human side it reports whether FIRST is
        // AI; with no game it gives false.
        return game != null && game.settings.isAI(getSide());
    }

    @Override
    public String getLabel() {
        ActiveGame game = holder.get();
        return game == null ? null : game.gameId;
    }
}
