/*
 * Holds the activity given at creation and nothing else.
 */
package app.factory;

import android.app.Activity;

/** The activity that opens links in the browser. */
public final class BrowserApp {
    public final Activity activity;

    public BrowserApp(Activity activity) {
        this.activity = activity;
    }
}
