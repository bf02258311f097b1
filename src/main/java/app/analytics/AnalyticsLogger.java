/*
 * Defines the analytics calls the app makes: plain, parameterized, labelled and valued events,
 * screen views and exceptions, with each event keyed by a category and an action.
 */
package app.analytics;

import java.util.Map;

public interface AnalyticsLogger {
    /**
     * Tracks a user interaction in the app.
     */
    void logEvent(String category, String eventAction);
    void logEventWithParams(String category, String eventAction, Map<String, String> params);
    void logEventWithLabel(String category, String eventAction, String eventLabel);
    void logEventWithValue(String category, String eventAction, long eventValue);
    void logScreenView(String screenName);

    void logException(String description, Exception exception);
}
