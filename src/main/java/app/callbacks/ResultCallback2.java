package app.callbacks;

/**
 * Receives the result of an operation.
 */
public interface ResultCallback2<T> {
    void accept(T value);
}
