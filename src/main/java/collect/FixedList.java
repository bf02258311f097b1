/*
 * Wraps a copied array as a fixed list; of() is the only way to build one because the constructor
 * is private, and AbstractList's mutators throw.
 */
package collect;

import java.util.AbstractList;
import java.util.Arrays;

/** Immutable list in element order. */
public final class FixedList<E> extends AbstractList<E> {
    /** Default capacity when a list is built up element by element. */
    public static final int BASE_SIZE = 4;

    private final Object[] elements;

    private FixedList(Object[] elements) {
        this.elements = elements;
    }

    @SafeVarargs
    public static <E> FixedList<E> of(E... elements) {
        // Copying into an Object[] detaches the list from the caller's varargs array and gives the
        // backing array a runtime type of Object[].
        return new FixedList<>(Arrays.copyOf(elements, elements.length, Object[].class));
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
