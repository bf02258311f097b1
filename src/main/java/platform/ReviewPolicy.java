/*
 * isEligible passes on the platform Settings' isMobile answer, read on each call and not cached.
 */
package platform;

import app.platform.Settings;

/** Whether the platform build may use the tap-to-cycle select boxes (Android builds, which run on TVs). */
public final class ReviewPolicy {
    public final Settings platform;

    public ReviewPolicy(Settings platform) {
        this.platform = platform;
    }

    public boolean isEligible() {
        return platform.isMobile();
    }
}
