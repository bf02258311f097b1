package app.rx;

/**
 * Receives the values a source emits.
 */
public interface ValueEmitter<T> {
}
