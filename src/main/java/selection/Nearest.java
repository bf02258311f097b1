/*
 * An immutable pair; keeping the squared distance lets callers compare candidates without a square
 * root.
 */
package selection;

/**
 * The nearest of several values and its squared distance.
 */
public final class Nearest<T> {
    public final T value;
    public final float distanceSquared;

    public Nearest(T value, float distanceSquared) {
        this.value = value;
        this.distanceSquared = distanceSquared;
    }
}
