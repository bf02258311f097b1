// Stand-in for datatransport's Priority (not served here).
package transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
