/*
 * Sends app events to Firebase Analytics, each as a Bundle with the category under item_category
 * and the action under item_name, using the action string as the Firebase event name. The
 * constructor obtains the FirebaseAnalytics instance and sets app_type and ui_mode values on it
 * before any event is sent. Each logging method first writes a debug line. It then wraps the
 * Firebase call in a try that catches RuntimeException and drops it, so runtime failures in those
 * calls don't reach the caller.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import app.platform.DeviceInfo;

import com.google.android.gms.instantapps.InstantApps;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.logging.Logger;
import app.logging.LoggerFactory;

import java.util.Map;

/**
 * An AnalyticsLogger implementation backed by Firebase Analytics. Each event/action
 * has an associated category and name.
 * <p>
 * category: action group. i.e. feature actions happened in.
 * action: the UI interaction
 * label [optional]: the target of the event.
 */
public final class FirebaseAnalyticsLogger implements AnalyticsLogger {

    public final Logger debugLogger;
    /**
     * Kept for setCurrentScreen, which needs the activity the screen belongs to.
     */
    public final Activity activity;

    // Null if the FirebaseAnalytics instance could not be obtained.
    public final FirebaseAnalytics firebaseAnalytics;

    /**
     * Creates a new instance of this logger for the given activity.
     */
    public FirebaseAnalyticsLogger(LoggerFactory loggerFactory, Activity activity,
                                   DeviceInfo deviceInfo) {
        debugLogger = loggerFactory.getLogger(FirebaseAnalyticsLogger.class);
        this.activity = activity;

        // If getInstance throws, the field stays null. Later Firebase calls then throw
        // NullPointerException inside their try blocks, so events are dropped instead of failing.
        FirebaseAnalytics instance;
        try {
            instance = FirebaseAnalytics.getInstance(activity);
        } catch (RuntimeException e) {
            instance = null;
        }
        firebaseAnalytics = instance;

        // app_type is set before ui_mode, so an exception in the first step (including a null
        // instance or an InstantApps failure) skips the second. A null deviceInfo fails only the
        // ui_mode step.
        try {
            if (InstantApps.isInstantApp(activity)) {
                firebaseAnalytics.a.a(
                        null, "app_type", "instant", false);
            } else {
                firebaseAnalytics.a.a(
                        null, "app_type", "installed", false);
            }
            if (deviceInfo.isTv()) {
                firebaseAnalytics.a.a(null, "ui_mode", "tv", false);
            } else {
                firebaseAnalytics.a.a(null, "ui_mode", "mobile", false);
            }

        } catch (RuntimeException e) {
            // The failure is swallowed: the message is read and discarded, so construction still
            // completes.
            e.getMessage();
        }
    }

    @Override
    public void logEvent(String category, String eventAction) {
        // Debug logging runs outside the try, so an exception from the debug logger still
        // propagates from this method.
        debugLogger.debug(
                "Log category = %s, event = %s", new Object[] {category, eventAction});

        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_category", category);
            bundle.putString("item_name", eventAction);
            firebaseAnalytics.logEvent(eventAction, bundle);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void logEventWithParams(String category, String eventAction,
                                   Map<String, String> params) {
        debugLogger.debug(
                "Log category = %s, event = %s, params = %s",
                new Object[] {category, eventAction, params});

        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_category", category);
            bundle.putString("item_name", eventAction);

            // Entries are copied after the two fixed keys, so a params key named item_category or
            // item_name replaces that value. A null map throws here and the event is not sent.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }

            firebaseAnalytics.logEvent(eventAction, bundle);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void logException(String description, Exception exception) {
        try {
            // Only the debug log is written. A null exception makes getMessage throw, and the
            // catch absorbs that.
            debugLogger.debug("Log exception: tag = %s message = %s", new Object[] {description,
                    exception.getMessage()});
            // Does not log a non-fatal exception to Firebase.
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void logEventWithLabel(String category, String eventAction, String eventLabel) {
        debugLogger.debug(
                "Log category = %s, event = %s, label = %s", new Object[] {category, eventAction,
                eventLabel});

        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_category", category);
            bundle.putString("item_name", eventAction);
            // The label travels under the content key. A null label is stored as a null string
            // value.
            bundle.putString("content", eventLabel);
            firebaseAnalytics.logEvent(eventAction, bundle);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void logEventWithValue(String category, String eventAction, long eventValue) {
        debugLogger.debug(
                "Log category = %s, event = %s, value = %d", new Object[] {category, eventAction,
                eventValue});

        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_category", category);
            bundle.putString("item_name", eventAction);
            // Stored with putLong under value, so the full long range is kept; for example, 30 is
            // sent as value=30.
            bundle.putLong("value", eventValue);
            firebaseAnalytics.logEvent(eventAction, bundle);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    @Override
    public void logScreenView(String screenName) {
        try {
            debugLogger.debug("Log screen view: screen = %s", new Object[] {screenName});

            // Unlike the event methods, this checks for a missing instance instead of relying on
            // the catch. The null third argument gives no screen class override.
            if (firebaseAnalytics != null) {
                firebaseAnalytics.setCurrentScreen(activity, screenName, null);
            }
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }
}
