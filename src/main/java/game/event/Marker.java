package game.event;

/**
 * Marker interface for an event that doesn't carry a payload.
 */
public interface Marker extends Event {
}
