// Stand-in for shaded Guava's ImmutableCollection: the capacity rule of its Builder, which Guava does not
// make public.
package g6;

public final class n_2 {
    private n_2() {
    }

    /** Stand-in for ImmutableCollection.Builder. */
    public static final class a_2 {
        private a_2() {
        }

        /** A capacity of at least minCapacity, growing by half as Guava's builders do. */
        public static int a(int oldCapacity, int minCapacity) {
            if (minCapacity < 0) {
                // Guava throws AssertionError here rather than IllegalArgumentException.
                throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
            }
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
        }
    }
}
