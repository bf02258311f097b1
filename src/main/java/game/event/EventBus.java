package game.event;

/**
 * Event bus that dispatches events to its listeners.
 */
public interface EventBus<E extends Event> {

    /**
     * Dispatch the given event synchronously to all listeners.
     */
    void dispatch(E event);

    /**
     * Submit the given event for dispatch to all listeners.
     */
    void dispatchAsync(E event);

    /**
     * Dispatch the given event synchronously to all listeners.
     * The event is recorded, meaning when a handler is added, it will instantly receive this event.
     */
    void dispatchAndRecord(E event);

    /**
     * Add an event handler for an event bus.
     */
    void addListener(EventHandler<E> fn);
}
