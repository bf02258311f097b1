/*
 * A `Launchable` that shows the Play instant-app install prompt for its activity with a VIEW
 * intent. A RuntimeException from the prompt is caught and dropped, so `launch` returns normally
 * either way.
 */
package app.factory;

import android.app.Activity;
import android.content.Intent;

import app.platform.Launchable;
import com.google.android.gms.instantapps.InstantApps;

public final class InstantAppLauncher implements Launchable {
    public final Activity activity;

    @Override
    public final void launch() {
        Activity activity = this.activity;
        try {
            InstantApps.showInstallPrompt(activity, new Intent("android.intent.action.VIEW"), 8989, "instantApp");
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }

    public InstantAppLauncher(Activity activity) {
        this.activity = activity;
    }
}
