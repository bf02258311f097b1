/*
 * An immutable value whose six fields are set once in the constructor. entries keeps the given
 * list reference, so later changes to that list show through.
 */
package app.ui3;

import java.util.List;

/** A leaderboard to show: its id, rows, whether it is social/public, cloud-backed and its board id. */
public final class Leaderboard {
    public final String id;
    /**
     * No null or empty check is made; an empty list is kept as it is.
     */
    public final List<ScoreEntry> entries;
    public final boolean social;
    public final boolean timeSpanWeekly;
    public final boolean cloud;
    public final String leaderboardId;

    public Leaderboard(String id, List<ScoreEntry> entries, boolean social, boolean timeSpanWeekly, boolean cloud, String leaderboardId) {
        this.id = id;
        this.entries = entries;
        this.social = social;
        this.timeSpanWeekly = timeSpanWeekly;
        this.cloud = cloud;
        this.leaderboardId = leaderboardId;
    }
}
