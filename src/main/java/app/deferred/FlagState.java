/*
 * Two mutable booleans, both false until a caller sets them.
 */
package app.deferred;

/**
 * A feature flag that stays on only while nothing blocks it.
 */
public final class FlagState {
    public boolean enabled;
    public boolean blocked;
}
