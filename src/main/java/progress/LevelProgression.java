/*
 * Subclasses answer isEnabled; no levels or scores are stored here.
 */
package progress;

/**
 * Score levels a game reports progress against.
 */
public abstract class LevelProgression {
    public abstract boolean isEnabled();
}
