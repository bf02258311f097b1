/*
 * Describes one leaderboard as three immutable values.
 */
package app.scores;

/** One leaderboard: its id (also the key of the local best score), its sort order (1 = higher is better, 2 = lower) and score format. */
public final class LeaderboardConfig {
    public final String id;
    /**
     * Stored as given; the constructor doesn't check that it is 1 or 2.
     */
    public final int sortOrder;
    public final int format;

    public LeaderboardConfig(String id, int sortOrder, int format) {
        this.id = id;
        this.sortOrder = sortOrder;
        this.format = format;
    }
}
