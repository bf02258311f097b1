/*
 * create, getLogger and forClass all make a new DebugLogger tagged with the class's simple name.
 * level is mutable and is read on every log call.
 */
package app.logging;

/**
 * Makes one {@link DebugLogger} per class; {@link #level} applies to every logger it made.
 */
public class LoggerFactory {

    public LogLevel level = LogLevel.DEBUG;

    public Logger create(Class<?> type) {
        return new DebugLogger(type.getSimpleName(), this);
    }

    public Logger getLogger(Class<?> type) {
        return create(type);
    }

    public Logger forClass(Class<?> type) {
        return create(type);
    }
}
