package app.ads;

import app.platform.Settings;

/**
 * The ad-free status: active where the platform shows no ads, so ads and ad purchases are skipped.
 */
public final class AdManager {
	public final Settings platform;

	public AdManager(Settings platform) {
		this.platform = platform;
	}

	public boolean isActive() {
		return platform.isAdFree();
	}
}
