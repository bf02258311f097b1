/*
 * The callbacks through which the game tells a side view about wins, selection, undo availability,
 * turn changes, players and stats, so the view can update itself.
 */
package container;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;

import outcome.GameOutcome;

/**
 * A view beside the board that follows the game: players, sides, selection, undo state, stats.
 */
public interface ViewContainer {
    void onGameWon(GameOutcome outcome, Integer botId);

    void onSelectionChanged(boolean recentlyUnselected, int row, int column);

    void onUndoStateChanged(boolean canUndo, boolean canRedo);

    void onSideChanged(GameSide side, boolean computerTurn, boolean paused);

    void resetHighlight();

    void updateStats();

    void updateRank(GameSettingsType type, String currentScoreRank);

    void onReset();

    /**
     * Each player comes as a name, an AI difficulty and a skill level; the boxed Integer lets a
     * skill level be null.
     */
    void onPlayersChanged(String firstPlayerName, AIDifficulty firstPlayerDifficulty, Integer firstPlayerSkillLevel,
                          String secondPlayerName, AIDifficulty secondPlayerDifficulty, Integer secondPlayerSkillLevel);
}
