/*
 * Five entry points; DebugLogger sends log through debug and filters every level except error.
 */
package app.logging;

/**
 * A named logger made by {@link LoggerFactory}; messages are String.format patterns.
 */
public interface Logger {

    void log(String format, Object... args);

    void debug(String format, Object... args);

    void info(String format, Object... args);

    void warn(String format, Object... args);

    void error(String format, Object... args);
}
