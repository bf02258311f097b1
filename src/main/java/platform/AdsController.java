/*
 * Implements Ads by logging each show request through a logger made for this class. The activity
 * is stored as given, and show does not touch it.
 */
package platform;

import android.app.Activity;

import app.logging.Logger;
import app.logging.LoggerFactory;

/**
 * The ad controller the ads module hands out: full-screen ads shown over the activity. This build
 * reaches no ad network, so it only keeps the activity and logs.
 */
public final class AdsController implements Ads {
    public final Activity activity;
    public final Logger logger;

    public AdsController(Activity activity, LoggerFactory loggerFactory) {
        this.activity = activity;
        // The logger is created once, in the constructor, and tagged with this class.
        this.logger = loggerFactory.create(AdsController.class);
    }

    /** The full-screen ad: with no ad network reachable it is logged instead of shown. */
    @Override
    public void show() {
        logger.info("Interstitial requested");
    }
}
