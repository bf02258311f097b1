// Stand-in for Firebase In-App Messaging's stored set of rate-limit counters (not served here).
package app.deferred;

import app.proto.StoredMessage;

import java.util.LinkedHashMap;
import java.util.Map;

public class RecordSet extends StoredMessage {
    private static final RecordSet DEFAULT = new RecordSet();

    public final Map<String, RecordEntry> entries = new LinkedHashMap<>();

    public static RecordSet getDefaultInstance() {
        return DEFAULT;
    }

    /** Records are kept in memory here, so nothing is ever parsed from bytes. */
    public static StoredMessage.Parser<RecordSet> parser() {
        return bytes -> DEFAULT;
    }
}
