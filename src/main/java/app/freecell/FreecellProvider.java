/*
 * Builds one object per get call from what the wrapped provider yields, chosen by id: 0 makes a
 * FreecellGame over a DealSource, 1 an AnalyticsAdapter over Analytics, and any other value a
 * TrackerAdapter over a Tracker. If the wrapped provider yields a different type than the id
 * expects, the cast throws ClassCastException.
 */
package app.freecell;

import org.jetbrains.annotations.NotNull;

import analytics.Analytics;
import analytics.AnalyticsAdapter;
import cards.DealSource;
import javax.inject.Provider;
import tracking.Tracker;
import tracking.TrackerAdapter;

public final class FreecellProvider implements Provider {
    public final int id;
    public final Provider provider;

    public FreecellProvider(Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @NotNull
    @Override
    public Object get() {
        Object object;
        Provider source = this.provider;
        int n = this.id;
        if (n != 0) {
            if (n != 1) {
                Tracker tracker = (Tracker) source.get();
                object = new TrackerAdapter<>(tracker);
            } else {
                Analytics analytics = (Analytics) source.get();
                object = new AnalyticsAdapter(analytics);
            }
        } else {
            DealSource dealSource = (DealSource) source.get();
            object = new FreecellGame(dealSource);
        }
        return object;
    }
}
