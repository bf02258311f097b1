/*
 * A one-method callback, so a lambda can stand in; ActorTask and SourceListener implement it.
 */
package app.callbacks;

/**
 * Receives the result of an operation.
 */
public interface ResultConsumer<T> {
    void accept(T value);
}
