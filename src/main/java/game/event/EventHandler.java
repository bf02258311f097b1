package game.event;

/**
 * Event handler for an event.
 */
public interface EventHandler<E extends Event> {

    /**
     * EventBusImpl.dispatch calls this synchronously, in the order the listeners were added.
     */
    void handle(E event);
}
