// Stand-in for datatransport's EventStore (not served here).
package app.persistence;

import app.records.DataRecord;
import com.google.android.datatransport.runtime.TransportContext;

public interface DataStore {
    /** Removes events too old to send; returns how many were dropped. */
    Object load();

    Iterable<DataRecord> listAll();

    /** The events waiting for the record's backend. */
    Object fetch(DataRecord record);

    void recordSuccess(Iterable events);

    void recordNextCallTime(TransportContext context, long timestampMs);
}
