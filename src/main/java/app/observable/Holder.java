/*
 * Immutable wrapper; the value may be null and is never fetched again.
 */
package app.observable;

/**
 * Keeps one value that was fetched earlier.
 */
public final class Holder<T> {
    public final T value;

    public Holder(T value) {
        this.value = value;
    }
}
