/*
 * A rate-dialog listener that forwards the chosen star rating to the analytics logger.
 */
package common;

import app.analytics.AnalyticsLogger;

import rating.RateDialog;

/**
 * Reports the rate dialog's answer to analytics as a RATE_CLICK ui event with the star count.
 */
public final class RateClickLogger implements RateDialog.Listener {
    public final AnalyticsLogger analyticsLogger;
    public final int kind;

    public RateClickLogger(AnalyticsLogger analyticsLogger, int kind) {
        this.analyticsLogger = analyticsLogger;
        this.kind = kind;
    }

    @Override
    public void onRated(float rating, boolean thresholdCleared) {
        // Casting to long drops the fraction, so a rating of 4.5 is logged as 4.
        analyticsLogger.logEventWithValue("ui_events", "rate_click", (long) rating);
    }
}
