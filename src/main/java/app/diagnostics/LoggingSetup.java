/*
 * Asks the factory once, at construction, for a logger named after this class and keeps it.
 */
package app.diagnostics;

import app.logging.Logger;
import app.logging.LoggerFactory;

/**
 * The launcher's own logger, made from the app's logger factory.
 */
public final class LoggingSetup {
    public final Logger logger;

    public LoggingSetup(LoggerFactory loggerFactory) {
        this.logger = loggerFactory.create(LoggingSetup.class);
    }
}
