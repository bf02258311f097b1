package game.event;

import app.callbacks.ResultConsumer;
import filter.Filter;

/**
 * Filtered event handler. Only events matching the given filter are passed to the consumer.
 */
public final class FilteredHandler implements EventHandler {

    public final Filter filter;
    public final ResultConsumer consumer;

    public FilteredHandler(Filter filter, ResultConsumer consumer) {
        this.filter = filter;
        this.consumer = consumer;
    }

    @Override
    public void handle(Event event) {
        // The filter runs on every dispatched event, so it must cope with any Event subtype the
        // bus carries.
        if (filter.apply(event)) {
            consumer.accept(event);
        }
    }
}
