// Stand-in for shaded Guava's RegularImmutableList, called by its R8 name: the empty list.
package g6;

public final class t0_2<E> extends t_2<E> {
    public static final t_2<Object> n = new t0_2<>();

    private t0_2() {
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("index " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
