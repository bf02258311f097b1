// Stand-in for datatransport's ClientHealthMetricsStore (R8 name app.persistence.LogStore; not served here).
package app.persistence;

import app.reporting.ReportReason;

public interface LogStore {
    void report(long count, ReportReason.Code reason, String logSource);

    /** Clears the collected metrics once they were uploaded. */
    void flush();
}
