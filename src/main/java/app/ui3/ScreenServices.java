/*
 * Holds an event bus and a flag store together, stored as given with no null checks.
 */
package app.ui3;

import game.event.Event;
import game.event.EventBus;
import app.persistence.FlagStore;

public class ScreenServices
{
    public final EventBus<Event> events;
    public final FlagStore flags;

    public ScreenServices(EventBus<Event> events, FlagStore flags)
    {
        this.events = events;
        this.flags = flags;
    }
}
