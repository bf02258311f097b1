// Stand-in for Firebase In-App Messaging's cached campaign record (not served here): a record that
// expires at a fixed time.
package app.deferred;

public class CachedRecord extends RecordEntry {
    public final long expiresAt;

    public CachedRecord(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public long expiresAt() {
        return expiresAt;
    }
}
