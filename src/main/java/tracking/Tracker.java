package tracking;

/**
 * Records named app events.
 */
public interface Tracker {
}
