/*
 * Keys the levels by threshold in a sorted map, so finding a score's level is a floor lookup.
 */
package store;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Looks up the level that a score has reached: the entry with the highest threshold not above
 * the score; scores below every threshold get the lowest entry.
 */
public class ScoreLevels {

    public final NavigableMap<Long, ScoreLevel> entries = new TreeMap<>();

    public ScoreLevels(Iterable<ScoreLevel> levels) {
        for (ScoreLevel level : levels) {
            entries.put(level.threshold, level);
        }
    }

    public ScoreLevel entryFor(long score) {
        Map.Entry<Long, ScoreLevel> reached = entries.floorEntry(score);
        // With thresholds 0, 100 and 500, a score of 250 gets the 100 level, and -5, below every
        // threshold, gets the 0 level.
        return reached != null ? reached.getValue() : entries.firstEntry().getValue();
    }
}
