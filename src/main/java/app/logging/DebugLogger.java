/*
 * Checks each call against the factory's level at the moment of the call, so changing
 * LoggerFactory.level affects loggers already made. Error always writes, whatever the level.
 */
package app.logging;

import android.util.Log;

/**
 * Writes to Android's log under the class name, skipping levels below its factory's level.
 */
public class DebugLogger implements Logger {

    public final String tag;
    public final LoggerFactory factory;

    public DebugLogger(String tag, LoggerFactory factory) {
        this.tag = tag;
        this.factory = factory;
    }

    @Override
    public void log(String format, Object... args) {
        debug(format, args);
    }

    @Override
    public void debug(String format, Object... args) {
        // compareTo follows declaration order. With level WARN, WARN.compareTo(DEBUG) is 2, so
        // debug is skipped, while for warn it is 0 and the message is written.
        if (factory.level.compareTo(LogLevel.DEBUG) <= 0) {
            Log.d(tag, format(format, args));
        }
    }

    @Override
    public void info(String format, Object... args) {
        if (factory.level.compareTo(LogLevel.INFO) <= 0) {
            Log.i(tag, format(format, args));
        }
    }

    @Override
    public void warn(String format, Object... args) {
        if (factory.level.compareTo(LogLevel.WARN) <= 0) {
            Log.w(tag, format(format, args));
        }
    }

    @Override
    public void error(String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    static String format(String format, Object... args) {
        // With no args the pattern is printed as is, so a lone '%' does not throw and a null
        // pattern becomes "null". With args String.format applies, e.g. ("[%s] ok", "save") gives
        // "[save] ok".
        return args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args);
    }
}
