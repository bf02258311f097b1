/*
 * Builds one score tracker per leaderboard that the provider lists, keyed by game mode, and keeps
 * the writer used to record scores. Every tracker gets a secondary store from the secondary
 * factory, while only persistent modes also get a primary store; non-persistent modes get null
 * there. The map is filled once in the constructor.
 */
package app.scores;

import app.games.multiplayer.LeaderboardProvider;

import java.util.HashMap;
import java.util.Map;

public final class ScoreBoard {

    public final ScoreWriter writer;
    public final Map<GameMode, ScoreTracker> trackers;

    public ScoreBoard(
            PrimaryStoreHolder primaryStoreHolder,
            SecondaryStoreHolder secondaryStoreHolder,
            LeaderboardProvider leaderboardProvider,
            ScoreWriter writer) {
        this.writer = writer;
        this.trackers = new HashMap<>();
        // A null provider leaves the map empty instead of failing, so callers must cope with a
        // missing mode.
        if (null != leaderboardProvider) {
            // The source is a map, so each mode appears once; because GameMode equality uses only
            // the key, modes sharing a key collapse to one tracker.
            for (Map.Entry<GameMode, LeaderboardConfig> config : leaderboardProvider.getLeaderboards().entrySet()) {
                LeaderboardConfig leaderboardConfig = config.getValue();
                GameMode gameMode = config.getKey();

                // init tracker for the leaderboard
                trackers.put(gameMode,
                        new ScoreTracker(
                                gameMode.persistent ? primaryStoreHolder.factory.create(leaderboardConfig) : null,
                                secondaryStoreHolder.factory.create(leaderboardConfig),
                                leaderboardConfig
                        ));
            }

        }
    }

}
