// Stand-in for datatransport's ClientHealthMetricsStore (not served here).
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface ClientHealthMetricsStore {
    void recordLogEventDropped(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource);

    /** Clears the collected metrics once they were uploaded. */
    void resetClientMetrics();
}
