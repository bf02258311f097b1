/*
 * When run, posts an AdSetupTask for the target launcher delegate onto the host activity's UI
 * thread. The host must be an Activity and the target an AndroidLauncher.AppDelegate, or the casts
 * throw.
 */
package app.listeners;

import android.app.Activity;

import app.launcher.AdSetupTask;

import com.rensalix.AndroidLauncher;

/**
 * Runs once the game's storage is loaded: ads and purchases are set up on the UI thread, since that
 * step adds the banner views to the layout.
 */
public final class AdSetupPoster implements Runnable {
    public final Object target;
    public final Object host;
    public final int kind;

    public AdSetupPoster(Object target, Object host, int kind) {
        this.target = target;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Activity) host).runOnUiThread(new AdSetupTask((AndroidLauncher.AppDelegate) target, 0));
    }
}
