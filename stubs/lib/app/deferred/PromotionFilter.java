// Stand-in for Firebase In-App Messaging's campaign time-window check (not served here): its
// settings and clock, read by the scheduling CallbackTask's test().
package app.deferred;

import app.time.Clock;

public class PromotionFilter {
    public static final class Settings {
        public final boolean disabled;

        public Settings(boolean disabled) {
            this.disabled = disabled;
        }
    }

    public final Settings settings;
    public final Clock clock;

    public PromotionFilter(Settings settings, Clock clock) {
        this.settings = settings;
        this.clock = clock;
    }
}
