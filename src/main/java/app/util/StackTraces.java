/*
 * Turns a throwable's full stack trace, including its causes, into a String by printing it to an
 * in-memory writer.
 */
package app.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StackTraces {
    private StackTraces() {
    }

    public static String format(final Throwable throwable) {
        final StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
