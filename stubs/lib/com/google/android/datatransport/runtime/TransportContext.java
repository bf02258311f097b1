// Stand-in for datatransport's TransportContext (not served here): which backend a batch of events goes to.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

/**
 * Carries no extras, unlike datatransport's TransportContext.
 */
public class TransportContext {
    public final String backendName;
    public final Priority priority;

    public TransportContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
