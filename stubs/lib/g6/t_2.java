// Stand-in for shaded Guava's ImmutableList, called by its R8 name; the lists come from Guava.
package g6;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public abstract class t_2<E> extends AbstractList<E> {
    public static int l;

    /** The first size items of the array. */
    @SuppressWarnings("unchecked")
    public static <E> List<E> m(Object[] items, int size) {
        return (List<E>) ImmutableList.copyOf(Arrays.copyOf(items, size));
    }

    public static <E> List<E> s(E first, E second) {
        return ImmutableList.of(first, second);
    }

    public static <E> List<E> t(E first, E second, E third) {
        return ImmutableList.of(first, second, third);
    }
}
