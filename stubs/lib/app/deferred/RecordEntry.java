// Stand-in for Firebase In-App Messaging's rate-limit counter record (not served here): a count and
// the time counting started.
package app.deferred;

import app.proto.StoredMessage;

public class RecordEntry extends StoredMessage {
    public int value;
    public long startTime;

    public static StoredMessage.Builder newBuilder() {
        return new StoredMessage.Builder(new RecordEntry());
    }

    public static void setValue(RecordEntry entry, int value) {
        entry.value = value;
    }

    public static void setStartTime(RecordEntry entry, long startTime) {
        entry.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }
}
