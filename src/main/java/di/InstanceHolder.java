/*
 * Immutable generic wrapper around one instance that is fixed at construction.
 */
package di;

/**
 * Holds one ready instance.
 */
public final class InstanceHolder<T> {
    public final T instance;

    public InstanceHolder(T instance) {
        this.instance = instance;
    }
}
