/*
 * Builds a GameMode-to-config map once, at construction, and serves it as a read-only view. It
 * holds one entry for each AIDifficulty that has a config, keyed by GameMode.of the difficulty's
 * name, plus the single-player entry.
 */
package app.games.multiplayer;

import app.scores.GameMode;
import app.scores.LeaderboardConfig;
import com.rensalix.serializable.settings.AIDifficulty;

import java.util.HashMap;
import java.util.Map;

public final class DifficultyLeaderboards
        implements LeaderboardProvider {

    public final Map<GameMode, LeaderboardConfig> leaderboards;

    public DifficultyLeaderboards(final Map<AIDifficulty, LeaderboardConfig> configs,
                                  final LeaderboardConfig singlePlayerLeaderboard) {

        this.leaderboards = new HashMap<>();
        for (AIDifficulty difficulty : AIDifficulty.values()) {
            // Difficulties missing from configs get no entry, so lookups for their mode return
            // null.
            LeaderboardConfig leaderboardConfig = configs.get(difficulty);
            if (leaderboardConfig != null)
                leaderboards.put(
                        GameMode.of(difficulty.name()),
                        leaderboardConfig);
        }

        // Put after the loop, so SINGLE is always a key, even when the given config is null.
        leaderboards.put(GameMode.SINGLE, singlePlayerLeaderboard);
    }

    @Override
    public Map<GameMode, LeaderboardConfig> getLeaderboards() {
        // A view, not a copy: it reflects later changes made through the public leaderboards
        // field.
        return java.util.Collections.unmodifiableMap(leaderboards);
    }
}
