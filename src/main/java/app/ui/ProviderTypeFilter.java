/*
 * Filter that passes only markers that are FinalMarker instances. UiFactory shares the single
 * INSTANCE to trigger its launcher task.
 */
package app.ui;

import game.event.FinalMarker;
import game.event.Marker;

/**
 * Matches markers that are {@link FinalMarker} instances.
 */
public final class ProviderTypeFilter implements filter.Filter {
    public static final ProviderTypeFilter INSTANCE = new ProviderTypeFilter();

    @Override
    public final boolean apply(final Object event) {
        // A null event survives the cast and fails instanceof, which gives false. A non-Marker
        // object throws ClassCastException.
        return ((Marker)event) instanceof FinalMarker;
    }

    @Override
    public boolean test(Object event) {
        return apply(event);
    }
}
