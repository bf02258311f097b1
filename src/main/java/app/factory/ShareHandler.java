/*
 * A `Sharer` that asks the user to confirm a share through a dialog. `share` uses only the message
 * and `onDone`, and posts an `ActionRunnable` of kind 0 to the UI thread. That runnable later
 * reads this object's `activity` and `locale` to build the dialog.
 */
package app.factory;

import android.app.Activity;

import java.util.Locale;
import java.util.concurrent.Executor;

import app.logging.LoggerFactory;
import app.game3.BoardGameApp.FeatureFlags;
import app.platform.Sharer;
import app.sharing.ShareIcon;
import game.event.EventBus;
import game.event.GameEvent;

public class ShareHandler implements Sharer {
    public final Executor executor;
    public final Activity activity;
    public final Locale locale;
    public final EventBus<GameEvent> listener;

    public ShareHandler(LoggerFactory loggerFactory, Executor executor, Activity activity,
                        EventBus<GameEvent> listener, Locale locale, FeatureFlags featureFlags) {
        // The logger is requested but not stored.
        loggerFactory.getLogger(ShareHandler.class);
        this.executor = executor;
        this.activity = activity;
        this.listener = listener;
        this.locale = locale;
    }

    @Override
    public void share(String shareMessage, String platform, long minResolution, ShareIcon imageA, ShareIcon imageB, Runnable onDone) {
        try {
            // Android's `runOnUiThread` runs the action at once when already on the UI thread and
            // otherwise posts it, so the dialog is always built on the UI thread.
            this.activity.runOnUiThread(new ActionRunnable(this, shareMessage, onDone, 0));
        } catch (Exception e) {
            // Exceptions from posting are dropped, and `onDone` is then never run by this path.
            e.getMessage();
        }
    }
}
