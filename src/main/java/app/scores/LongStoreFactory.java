/*
 * Builds a store of named long values for a given leaderboard configuration.
 */
package app.scores;

public interface LongStoreFactory {
    LongStore create(LeaderboardConfig config);
}
