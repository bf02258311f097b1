package game.event;

/**
 * An event that has an {@link EventType}.
 */
public interface GameEvent extends Event {

    /**
     * Several implementations derive this from a variant field rather than a constant.
     */
    EventType getType();
}
