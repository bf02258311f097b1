/*
 * Builds an ordered immutable set from the leading elements of an argument array through Guava's
 * ImmutableSet.
 */
package collect;

import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Set;

/** Builds immutable sets that keep insertion order. */
public final class FixedSet {
    /** Default capacity when a set is built up element by element. */
    public static final int BASE_SIZE = 4;

    private FixedSet() {}

    /** The set of the first {@code n} elements; {@code expectedSize} is only a sizing hint. */
    public static Set<Object> construct(int n, int expectedSize, Object... elements) {
        // Duplicates keep their first position; an n above the array length makes subList throw,
        // and Guava rejects null elements with NullPointerException.
        return ImmutableSet.copyOf(Arrays.asList(elements).subList(0, n));
    }
}
