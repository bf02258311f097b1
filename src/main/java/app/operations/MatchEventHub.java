/*
 * Queues each named operation on the main looper's Handler. When the operation succeeds it is
 * logged at debug. An Exception is logged at debug and passed to errorHandler, which logs it again
 * as an error. Throwables that are not Exceptions are not caught.
 */
package app.operations;

import android.os.Handler;
import android.os.Looper;

import app.logging.DebugLogger;
import app.logging.Logger;
import app.logging.LoggerFactory;

/**
 * Runs named Play Games operations later on the main thread, logging each one; an operation that
 * fails is reported to the error handler, which logs it as an error.
 */
public final class MatchEventHub {

    public interface ErrorHandler {
        void onError(String operation, Exception exception);
    }

    public final Logger logger;
    public final ErrorHandler errorHandler;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public MatchEventHub(LoggerFactory loggerFactory) {
        // LoggerFactory.getLogger as shown makes a DebugLogger, which the casts in this class rely
        // on.
        this.logger = loggerFactory.getLogger(MatchEventHub.class);
        this.errorHandler = (operation, exception) ->
                ((DebugLogger) logger).error("[%s] Operation error: %s", operation, exception);
    }

    public void post(final String operation, final Runnable task) {
        // post returns at once and the task runs later on the main thread, so callers get neither
        // a result nor an exception.
        handler.post(() -> run(operation, task));
    }

    void run(String operation, Runnable task) {
        try {
            task.run();
            ((DebugLogger) logger).debug("[%s] Operation succeeded.", operation);
        } catch (Exception exception) {
            ((DebugLogger) logger).debug("[%s] Operation failed: %s", operation, exception);
            errorHandler.onError(operation, exception);
        }
    }
}
