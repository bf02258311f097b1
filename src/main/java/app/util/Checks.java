/*
 * A static precondition helper that cannot be instantiated. checkState throws
 * IllegalStateException with the given message when the condition is false.
 */
package app.util;

/**
 * Precondition checks.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
