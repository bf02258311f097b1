/*
 * Declares what an analytics connector offers: reading and setting user properties, clearing
 * conditional ones, logging events under an origin, and opening sessions whose registered ids are
 * reported to a listener. Almost every call takes the origin it is made for, so one connector can
 * serve several callers apart. SessionReadyHandler receives an instance of it as the value of an
 * observer event and passes it on to a deferred session.
 */
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The analytics connector that other libraries log through; DeferredAnalytics stands in for it
 * until the real one is available.
 */
public interface AnalyticsService {

    /** A conditional user property as the connector reports it. */
    interface ConditionalProperty {
    }

    /** Told of analytics events for the registered ids of a session. */
    interface Listener {
    }

    /** A logging session; ids registered on it are reported to its listener. */
    interface Session {
        void registerIds(Set<String> ids);
    }

    Map<String, Object> getUserProperties(boolean includeSystem);

    List<ConditionalProperty> getConditionalUserProperties(String origin, String namePrefix);

    void setUserProperty(String origin, String name, Object value);

    void clearConditionalUserProperty(String name, String clearEventName, Bundle clearEventParams);

    void removeListener(ConditionalProperty property);

    int getMaxUserProperties(String origin);

    Session beginSession(String origin, Listener listener);

    void logEvent(String origin, String name, Bundle params);
}
