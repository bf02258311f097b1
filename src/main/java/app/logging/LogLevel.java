/*
 * Four levels with DEBUG lowest; loggers compare them by ordinal.
 */
package app.logging;

/**
 * Lowest level a {@link LoggerFactory}'s loggers write; declaration order is severity order.
 */
public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR
}
