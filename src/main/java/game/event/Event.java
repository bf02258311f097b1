package game.event;

/**
 * Root of everything an {@link EventBus} carries.
 */
public interface Event {
}
