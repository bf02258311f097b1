/*
 * Stands in for an analytics service until the real one is ready. The delegate field starts as the
 * observable given to the constructor; once it holds an AnalyticsService, property, event and
 * session calls forward to it, and before then property and event calls are dropped. A session
 * begun early is a DeferredSession that queues registered ids until resolve creates its real
 * session.
 */
package app.deferred;

import android.os.Bundle;

import app.analytics.AnalyticsService;
import app.callbacks.SessionReadyHandler;
import app.handlers.AnalyticsReadyHandler;
import app.observers.Observable;
import supply.ValueSupplier;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeferredAnalytics implements AnalyticsService {
    /**
     * Holds either the constructor's Observable or the real service. Readers copy it to a local
     * once so the type check and the call see the same object.
     */
    public volatile Object delegate;

    public static class DeferredSession implements AnalyticsService.Session {
        /**
         * Sentinel: while delegate equals it, resolveDelegate and registerIds both return without
         * acting.
         */
        public static final Object RESOLVED = new Object();
        // Ids registered before the real session exists are queued here.
        public Set<String> pendingIds = new HashSet<>();
        /**
         * Null until resolveDelegate stores the real session. It is volatile so registerIds sees
         * it without taking the lock.
         */
        public volatile Object delegate;

        public DeferredSession(String str, AnalyticsService.Listener listener, Observable<AnalyticsService> observable) {
            observable.subscribe(new SessionReadyHandler(this, str, listener));
        }


        private void resolveDelegate(String str, AnalyticsService.Listener listener, ValueSupplier<AnalyticsService> supplier) {
            if (delegate == RESOLVED) return;

            // The session is stored in delegate before the queue is flushed, so later registerIds
            // calls go straight to it.
            AnalyticsService.Session session = supplier.get().beginSession(str, listener);
            delegate = session;
            synchronized (this) {
                if (!pendingIds.isEmpty()) {
                    session.registerIds(pendingIds);
                    // A fresh set replaces the queue rather than clearing it, so this class never
                    // changes the set just handed to the session.
                    pendingIds = new HashSet<>();
                }
            }
        }

        @Override
        public void registerIds(Set<String> set) {
            Object current = delegate;
            if (current == RESOLVED) {
                return;
            }

            if (current != null) {
                ((AnalyticsService.Session) current).registerIds(set);
            } else {
                // Queued under the same lock as the flush, so an add cannot interleave with the
                // hand-over.
                synchronized (this) {
                    pendingIds.addAll(set);
                }
            }
        }

        public static void resolve(DeferredSession session, String str, AnalyticsService.Listener listener, ValueSupplier<AnalyticsService> supplier) {
            session.resolveDelegate(str, listener, supplier);
        }
    }


    public DeferredAnalytics(Observable<AnalyticsService> observable) {
        // Assigned before subscribing, so a handler that fires during subscribe and replaces
        // delegate is not overwritten.
        delegate = observable;
        observable.subscribe(new AnalyticsReadyHandler(this));
    }

    @Override
    public Map<String, Object> getUserProperties(boolean includeSystem) {
        // The query methods return fixed empty or zero results without consulting the delegate.
        return Collections.emptyMap();
    }

    @Override
    public List<AnalyticsService.ConditionalProperty> getConditionalUserProperties(String s, String s1) {
        return Collections.emptyList();
    }

    @Override
    public void setUserProperty(String origin, String name, Object value) {
        Object current = this.delegate;
        AnalyticsService delegate = (current instanceof AnalyticsService ? (AnalyticsService) current : null);
        if (delegate != null) {
            delegate.setUserProperty(origin, name, value);
        }
    }

    @Override
    public void clearConditionalUserProperty(String s, String s1, Bundle bundle) {
    }

    @Override
    public void removeListener(AnalyticsService.ConditionalProperty listener) {
    }

    @Override
    public int getMaxUserProperties(String s) {
        return 0;
    }

    @Override
    public AnalyticsService.Session beginSession(String s, AnalyticsService.Listener listener) {
        Object current = delegate;
        if (current instanceof AnalyticsService) {
            return ((AnalyticsService) current).beginSession(s, listener);
        }

        // Any delegate that is not a service is taken to be the observable stored at construction.
        Observable<AnalyticsService> observable = (Observable<AnalyticsService>) current;
        return new DeferredSession(s, listener, observable);
    }

    @Override
    public void logEvent(String origin, String s1, Bundle params) {
        Object current = this.delegate;
        AnalyticsService delegate = (current instanceof AnalyticsService) ? (AnalyticsService) current : null;
        if (delegate != null) {
            delegate.logEvent(origin, s1, params);
        }
    }
}
