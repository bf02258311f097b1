/*
 * One no-argument call; AdsController is the implementation shown here.
 */
package platform;

/**
 * Shows the platform's interstitial (the install prompt's "Yes" on the instant channel).
 */
public interface Ads {
    void show();
}
