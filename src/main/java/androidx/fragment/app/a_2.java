/*
 * Two helpers: g gives the decimal text of its int, and d unboxes a Boolean, treating null as
 * false.
 */
package androidx.fragment.app;

/**
 * Holder of hidden label keys (each a neutral token made from its number only) and an
 * outlined unboxing of a flag (null is false).
 */
public final class a_2 {

    private a_2() {
    }

    public static String g(int id) {
        return String.valueOf(id);
    }

    public static boolean d(Boolean value) {
        return value != null && value;
    }
}
