// Stand-in for Firebase In-App Messaging's event types (not served here).
package app.eventlog;

public enum EventKind {
    IMPRESSION_EVENT_TYPE,
    CLICK_EVENT_TYPE
}
