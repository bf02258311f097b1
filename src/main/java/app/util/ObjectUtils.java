/*
 * Thin static wrappers over Guava; equal and areEqual behave identically.
 */
package app.util;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

/**
 * Equality and argument/state checks, handed on to Guava.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        // Null-safe: two nulls are equal, otherwise a.equals(b) decides, so a null a never throws.
        return Objects.equal(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equal(a, b);
    }

    public static void check(boolean condition) {
        // check and checkArgument both throw IllegalArgumentException with no message when the
        // condition is false, while checkState throws IllegalStateException.
        Preconditions.checkArgument(condition);
    }

    public static void checkArgument(boolean condition) {
        Preconditions.checkArgument(condition);
    }

    public static void checkState(boolean condition) {
        Preconditions.checkState(condition);
    }
}
