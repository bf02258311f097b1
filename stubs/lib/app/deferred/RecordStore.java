// Stand-in for Firebase In-App Messaging's record storage (not served here): keeps the last message
// written in memory; read gives it back, or nothing before the first write.
package app.deferred;

import app.proto.StoredMessage;
import app.rx.AsyncValue;

public class RecordStore {
    private Object stored;

    @SuppressWarnings("unchecked")
    public synchronized <T> AsyncValue<T> read(StoredMessage.Parser<T> parser) {
        return stored == null ? AsyncValue.empty() : AsyncValue.just((T) stored);
    }

    /** Writes the message; the result finishes once it is stored. */
    public synchronized <T> AsyncValue<T> fetch(T message) {
        stored = message;
        return AsyncValue.just(message);
    }
}
