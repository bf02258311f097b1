/*
 * Tracks scores for one leaderboard against a primary and a secondary store, either of which may
 * be null. sortOrder 1 means higher is better and any other order is treated as lower is better
 * when comparing, while starting values are 0 unless the order is 2, which starts at 99999999. The
 * primary store gets a score only when it improves on the held primary value; the secondary store
 * gets every score that beats the starting value.
 */
package app.scores;

public final class ScoreTracker {
    public final LongStore primaryStore;
    public final LongStore secondaryStore;
    public final LeaderboardConfig config;

    public long primaryValue;
    public long secondaryValue;

    public ScoreTracker(LongStore primaryStore, LongStore secondaryStore, LeaderboardConfig config) {
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.config = config;
        this.primaryValue = initialValue(this.config.sortOrder);
        this.secondaryValue = initialValue(this.config.sortOrder);
    }

    /**
     * With sortOrder 1 this takes the larger of the two values, otherwise the smaller; for
     * example, sortOrder 2 with primary 120 and secondary 99999999 gives 120.
     */
    public long best() {
        long best = config.sortOrder == 1
                ? Math.max(primaryValue, secondaryValue)
                : Math.min(primaryValue, secondaryValue);
        return best;
    }

    public void update(long score) {
        if (primaryStore != null) {
            // The comparison is strict, so a tie is not stored: with sortOrder 1, a primary value
            // of 50 and a score of 50, nothing is written.
            boolean isBetter = this.config.sortOrder == 1
                    ? score > primaryValue
                    : score < primaryValue;
            if (isBetter) {
                primaryValue = score;
                primaryStore.put(this.config.id, score);
            }
        }
        if (secondaryStore != null) {
            // This compares with the starting value, not the best so far, so for sortOrder 1 any
            // score above 0 is written. A sortOrder other than 1 or 2 never writes here.
            boolean beatsDefault = this.config.sortOrder == 1 && score > initialValue(1)
                    || this.config.sortOrder == 2 && score < initialValue(2);
            if (beatsDefault) {
                secondaryStore.put(this.config.id, score);
            }
        }
    }

    /**
     * Gives 99999999 for type 2 and 0 for any other type, including 1.
     */
    public final long initialValue(int initialValueType) {
        // by default have initial value as loss
        long initialValue = 0;
        if (initialValueType == 2) {
            initialValue = 99999999L;
        }
        return initialValue;
    }

}
