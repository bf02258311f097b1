/*
 * Holds the running Activity so providers can pass it around as one object.
 */
package app.activity;

import android.app.Activity;

/**
 * The running activity, for those that need it through the launcher's providers.
 */
public final class ActivityWrapper {
    public final Activity activity;

    public ActivityWrapper(Activity activity) {
        this.activity = activity;
    }
}
