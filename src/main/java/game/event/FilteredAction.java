package game.event;

import filter.Filter;

/**
 * Filtered action. Only events matching the given filter get a callback.
 */
public final class FilteredAction implements EventHandler {

    public final Filter filter;
    public final Runnable action;

    public FilteredAction(Filter filter, Runnable action) {
        this.filter = filter;
        this.action = action;
    }

    @Override
    public void handle(Event event) {
        if (filter.apply(event)) {
            // The event is not passed on; the action runs once per matching event.
            action.run();
        }
    }
}
