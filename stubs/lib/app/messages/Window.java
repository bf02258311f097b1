// Stand-in for Firebase In-App Messaging's cache time limit (not served here): how long a fetched record
// stays valid.
package app.messages;

import app.limits.ExpiryPolicy;

public class Window implements ExpiryPolicy {
    private final long millis;

    public Window(long millis) {
        this.millis = millis;
    }

    public long millis() {
        return millis;
    }

    @Override
    public long getTimeToLive() {
        return millis;
    }
}
