// Stand-in for datatransport's persisted event context: what a scheduled upload is about. It is a
// TransportContext.
package app.records;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.Priority;

public class DataRecord extends TransportContext {
    public DataRecord(String backendName, Priority priority) {
        super(backendName, priority);
    }
}
