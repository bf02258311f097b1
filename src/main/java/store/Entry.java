package store;

/**
 * A progress level: its name and the score from which it is reached.
 */
public final class Entry {
    public final String name;
    public final long threshold;

    public Entry(String name, long threshold) {
        this.name = name;
        this.threshold = threshold;
    }
}
