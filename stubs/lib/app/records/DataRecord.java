// Stand-in for datatransport's persisted event context (R8 name app.records.DataRecord): what a
// scheduled upload is about. It is a TransportContext.
package app.records;

import runtime.TransportContext;
import transport.Priority;

public class DataRecord extends TransportContext {
    public DataRecord(String backendName, Priority priority) {
        super(backendName, priority);
    }
}
