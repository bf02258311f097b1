// Stand-in for datatransport's SQLiteEventStore metrics part (not served here): its clock, one
// dropped-event entry, and the function type run on the database.
package app.persistence;

import app.time.Clock;

public class MetricsUploader {
    public final Clock clock;

    public MetricsUploader(Clock clock) {
        this.clock = clock;
    }

    /** A function run on the database or on a cursor. */
    public interface Listener {
        Object apply(Object input);
    }

    public static final class Entry {
        public final String data;
        public final String endpoint;

        public Entry(String data, String endpoint) {
            this.data = data;
            this.endpoint = endpoint;
        }
    }
}
