/*
 * Every task passed to execute goes through Activity.runOnUiThread, which runs it at once when the
 * caller is already on the UI thread and posts it otherwise. background is only held.
 */
package app.factory;

import android.app.Activity;

import java.util.concurrent.Executor;

/** Runs tasks on the activity's UI thread; {@code background} is the pool for work off it. */
public final class ActivityExecutor implements Executor {
    public final Activity activity;
    public final Executor background;

    public ActivityExecutor(Activity activity, Executor background) {
        this.activity = activity;
        this.background = background;
    }

    @Override
    public void execute(Runnable task) {
        activity.runOnUiThread(task);
    }
}
