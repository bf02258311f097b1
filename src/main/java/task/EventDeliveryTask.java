/*
 * A Runnable that passes one event to its bus's dispatch when run, so the delivery can be queued
 * and carried out later on whatever thread runs it.
 */
package task;

import game.event.Event;
import game.event.EventBusImpl;

/**
 * Delivers a queued event on its bus (kind 1, from EventBusImpl.dispatchAsync).
 */
public final class EventDeliveryTask implements Runnable {
    public final EventBusImpl bus;
    public final Event event;
    public final int kind;

    public EventDeliveryTask(EventBusImpl bus, Event event, int kind) {
        this.bus = bus;
        this.event = event;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        bus.dispatch(event);
    }
}
