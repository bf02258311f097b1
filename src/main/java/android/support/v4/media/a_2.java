/*
 * Turns an int into its decimal text, so a(7) returns "7"; no lookup is involved.
 */
package android.support.v4.media;

/**
 * Holder of the app's hidden UI strings. They stay hidden: each label is a neutral token
 * made from its number only.
 */
public final class a_2 {

    private a_2() {
    }

    public static String a(int id) {
        return String.valueOf(id);
    }
}
