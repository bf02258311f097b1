// Stand-in for Firebase In-App Messaging's rate-limit window (not served here): how long a counted
// record stays valid.
package app.limits;

public interface ExpiryPolicy {
    long getTimeToLive();
}
