/*
 * One immutable switch, set when the session is built and read through the public field.
 */
package app.session;

/**
 * Session switches: whether won games are scored.
 */
public final class SessionSettings {

    public final boolean scoringEnabled;

    public SessionSettings(boolean scoringEnabled) {
        this.scoringEnabled = scoringEnabled;
    }
}
