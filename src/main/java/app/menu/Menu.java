/*
 * Holds the event bus shared with whatever listens for this menu's events.
 */
package app.menu;

import game.event.EventBus;
import game.event.GameEvent;

/** A menu that reports its UI events on {@code events}. */
public final class Menu {
    public final EventBus<GameEvent> events;

    public Menu(EventBus<GameEvent> events) {
        this.events = events;
    }
}
