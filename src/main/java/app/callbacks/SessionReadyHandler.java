/*
 * Bridges the observed connector to a deferred session. It keeps the session, origin and listener
 * given at creation and, on each event, passes all three with the event's value supplier to
 * DeferredSession.resolve.
 */
package app.callbacks;

import app.analytics.AnalyticsService;
import app.deferred.DeferredAnalytics;
import app.observers.Observable;
import supply.ValueSupplier;

/**
 * Opens the real session once the analytics connector arrives and hands it the queued ids.
 */
public final class SessionReadyHandler implements Observable.Observer<AnalyticsService> {
    public final DeferredAnalytics.DeferredSession session;
    public final String origin;
    public final AnalyticsService.Listener listener;

    public SessionReadyHandler(DeferredAnalytics.DeferredSession session, String origin, AnalyticsService.Listener listener) {
        this.session = session;
        this.origin = origin;
        this.listener = listener;
    }

    @Override
    public void onEvent(ValueSupplier<AnalyticsService> value) {
        // The supplier is passed on without being read here, so resolve decides when the connector
        // is taken from it.
        DeferredAnalytics.DeferredSession.resolve(session, origin, listener, value);
    }
}
