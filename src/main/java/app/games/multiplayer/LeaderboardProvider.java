/*
 * Supplies the GameMode-to-LeaderboardConfig map that score lookups and leaderboard screens read.
 */
package app.games.multiplayer;

import app.scores.GameMode;
import app.scores.LeaderboardConfig;

import java.util.Map;

public interface LeaderboardProvider {

    Map<GameMode, LeaderboardConfig> getLeaderboards();
}
