package store;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Looks up the level that a score has reached: the entry with the highest threshold not above
 * the score; scores below every threshold get the lowest entry.
 */
public class KeyValueStore {

    public final NavigableMap<Long, Entry> entries = new TreeMap<>();

    public KeyValueStore(Iterable<Entry> levels) {
        for (Entry level : levels) {
            entries.put(level.threshold, level);
        }
    }

    public Entry entryFor(long score) {
        Map.Entry<Long, Entry> reached = entries.floorEntry(score);
        return reached != null ? reached.getValue() : entries.firstEntry().getValue();
    }
}
