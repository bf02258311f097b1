/*
 * Bundles the banner and interstitial ad unit ids with the launch count between full-screen ads;
 * PromotionAdManager reads bannerUnitId for its AdView.
 */
package app.ads;

/**
 * The ad unit ids of this build and how many launches pass between full-screen ads.
 */
public final class AdUnitConfig {
	public final String bannerUnitId;
	public final String interstitialUnitId;
	public final int launchInterval;

	public AdUnitConfig(String bannerUnitId, String interstitialUnitId, int launchInterval) {
		this.bannerUnitId = bannerUnitId;
		this.interstitialUnitId = interstitialUnitId;
		this.launchInterval = launchInterval;
	}
}
