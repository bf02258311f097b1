/*
 * Holds one element as a one-item list; any index but 0 throws IndexOutOfBoundsException, and the
 * mutators inherited from AbstractList throw.
 */
package collect;

/**
 * An immutable list of one element.
 */
public class SingletonSequence<E> extends ImmutableSequence<E> {
    private final E element;

    public SingletonSequence(E element) {
        this.element = element;
    }

    @Override
    public E get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("index " + index);
        }
        return element;
    }

    @Override
    public int size() {
        return 1;
    }
}
