/*
 * Static helper that returns random UUID strings in the standard hyphenated form.
 */
package util;

import java.util.UUID;

/**
 * Value helpers.
 */
public final class Values {

    private Values() {
    }

    /** A new globally unique id. */
    public static String nextGUID() {
        return UUID.randomUUID().toString();
    }
}
