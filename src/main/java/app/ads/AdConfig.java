/*
 * Holds two ad settings for the build; bannerAdsDefault is a boxed Boolean, so it can be null when
 * no default is given.
 */
package app.ads;

/**
 * Whether this build shows ads at all, and the banner's default when remote config has no value.
 */
public final class AdConfig {
	public final boolean adsEnabled;
	public final Boolean bannerAdsDefault;

	public AdConfig(boolean adsEnabled, Boolean bannerAdsDefault) {
		this.adsEnabled = adsEnabled;
		this.bannerAdsDefault = bannerAdsDefault;
	}
}
