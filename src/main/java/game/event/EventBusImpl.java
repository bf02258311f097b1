/*
 * Keeps listeners and recorded events in two plain ArrayLists. dispatch calls each listener in
 * insertion order on the caller's thread, dispatchAndRecord does the same and then stores the
 * event, and addListener replays every stored event to the new listener. dispatchAsync instead
 * hands a delivery task to the supplied executor.
 */
package game.event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import task.EventDeliveryTask;

/**
 * Default implementation of {@link EventBus}.
 */
public class EventBusImpl<E extends Event> implements EventBus<E> {

    public final List<EventHandler<E>> listeners;
    public final List<E> events;
    public final Executor queue;

    public EventBusImpl(Executor queue) {
        this.listeners = new ArrayList<EventHandler<E>>();
        this.events = new ArrayList<E>();
        this.queue = queue;
    }

    @Override
    public void dispatch(E event) {
        // A handler that adds a listener during this loop changes the ArrayList mid-iteration,
        // which makes the iterator throw ConcurrentModificationException.
        for (EventHandler<E> fn : listeners) {
            fn.handle(event);
        }
    }

    @Override
    public void dispatchAsync(final E event) {
        queue.execute(new EventDeliveryTask(this, event, 1));
    }

    @Override
    public void dispatchAndRecord(E event) {
        // Current listeners get the event before it is stored, so none of them receives it twice;
        // listeners added later get it through the replay in addListener.
        dispatch(event);
        events.add(event);
    }

    @Override
    public void addListener(EventHandler<E> fn) {
        listeners.add(fn);
        // When a handler is added, deliver all the past
        // events that were dispatched with dispatchAndRecord.
        for (E recorded : events) {
            fn.handle(recorded);
        }
    }
}
