/*
 * Exposes a private copy of an array as a read-only list; AbstractList's add and set throw, so the
 * contents stay fixed.
 */
package collect;

/**
 * An immutable list over an array.
 */
public final class ArraySequence<E> extends ImmutableSequence<E> {
    @SuppressWarnings("rawtypes")
    public static final ImmutableSequence EMPTY = new ArraySequence<>(new Object[0]);

    private final Object[] items;

    public ArraySequence(Object[] items) {
        // Cloning keeps later writes to the caller's array from showing in this list.
        this.items = items.clone();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
