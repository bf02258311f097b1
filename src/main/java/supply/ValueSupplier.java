/*
 * A single-method interface, so a lambda can act as the deferred source.
 */
package supply;

/**
 * Supplies a value when it is needed rather than when it is set up.
 */
public interface ValueSupplier<T> {
    T get();
}
