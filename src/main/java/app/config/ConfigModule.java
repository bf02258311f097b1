package app.config;

/**
 * Provides the app's remote configuration settings.
 */
public final class ConfigModule {

    /** The configuration in force. */
    public static final class Settings {
    }
}
