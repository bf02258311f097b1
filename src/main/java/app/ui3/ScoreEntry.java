/*
 * An immutable leaderboard row: all five values are set once in the constructor and read through
 * public final fields, and the score arrives already formatted as text.
 */
package app.ui3;

/** One leaderboard row: rank, number of entries at that rank, player, formatted score, display name. */
public final class ScoreEntry {
    public final int rank;
    public final int count;
    public final String playerId;
    public final String score;
    public final String displayName;

    public ScoreEntry(int rank, int count, String playerId, String score, String displayName) {
        this.rank = rank;
        this.count = count;
        this.playerId = playerId;
        this.score = score;
        this.displayName = displayName;
    }
}
