/*
 * Analytics listener that only holds the string emitter passed in at construction.
 */
package app.deferred;

import app.analytics.AnalyticsService;
import app.rx.ValueEmitter;

public final class NameProvider implements AnalyticsService.Listener {
    public ValueEmitter<String> names;

    public NameProvider(ValueEmitter<String> emitter) {
        this.names = emitter;
    }
}
