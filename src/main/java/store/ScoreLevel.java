/*
 * Immutable pair of a level name and the lowest score at which that level applies.
 */
package store;

/**
 * A progress level: its name and the score from which it is reached.
 */
public final class ScoreLevel {
    public final String name;
    public final long threshold;

    public ScoreLevel(String name, long threshold) {
        this.name = name;
        this.threshold = threshold;
    }
}
