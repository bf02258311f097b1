// Stand-in for datatransport's LogEventDropped reasons (R8 name app.reporting.ReportReason; not served here).
package app.reporting;

public final class ReportReason {
    private ReportReason() {}

    public enum Code {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR
    }
}
