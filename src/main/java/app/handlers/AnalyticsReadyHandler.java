/*
 * Observer that sets the deferred analytics proxy's delegate to the value each event supplies. A
 * later event replaces the earlier delegate, and a null value clears it.
 */
package app.handlers;

import app.analytics.AnalyticsService;
import app.deferred.DeferredAnalytics;
import app.observers.Observable;
import supply.ValueSupplier;

/**
 * Once the analytics connector arrives, the deferred proxy forwards to it.
 */
public final class AnalyticsReadyHandler implements Observable.Observer<AnalyticsService> {
    public final DeferredAnalytics analytics;

    public AnalyticsReadyHandler(DeferredAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onEvent(ValueSupplier<AnalyticsService> value) {
        analytics.delegate = value.get();
    }
}
