/*
 * Throws IllegalStateException, with or without a message, when a given condition is false; the
 * private constructor leaves only the static methods.
 */
package checks;

/** State preconditions: a false condition throws IllegalStateException. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void check(final boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void check(final boolean condition, final String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
