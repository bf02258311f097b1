/*
 * Holds one tracker of a specific Tracker subtype in a final field.
 */
package tracking;

/**
 * A tracker as the game module hands it on.
 */
public final class TrackerAdapter<T extends Tracker> {
    public final T tracker;

    public TrackerAdapter(T tracker) {
        this.tracker = tracker;
    }
}
