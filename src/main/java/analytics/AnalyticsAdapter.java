/*
 * Carries the Analytics product object from the game module to its users unchanged.
 */
package analytics;

/**
 * The analytics product as the game module hands it on.
 */
public final class AnalyticsAdapter {
    public final Analytics analytics;

    public AnalyticsAdapter(Analytics analytics) {
        this.analytics = analytics;
    }
}
