/*
 * session starts null and is a plain public field, so any code may replace or clear it.
 */
package session;

/**
 * Holds the session of the running game, if any.
 */
public final class SessionHolder<S> {
    public S session;
}
