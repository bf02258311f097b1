/*
 * Builds immutable lists through Guava's ImmutableList.copyOf, which copies the items and throws
 * NullPointerException on a null element.
 */
package common;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Immutable list helpers.
 */
public final class ImmutableLists {
    /** Longest list the helpers build. */
    public static final int LIMIT = Integer.MAX_VALUE - 8;

    private ImmutableLists() {
    }

    @SafeVarargs
    public static <E> List<E> listOf(E... items) {
        return ImmutableList.copyOf(items);
    }
}
