/*
 * Small string helpers: b seeds a new StringBuilder with start, and a concatenates start with
 * value, where a null value becomes the text "null".
 */
package android.support.v4.media;

/**
 * Outlined string building: a StringBuilder started with a text, and a text with a value appended.
 */
public final class b_2 {

    private b_2() {
    }

    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }

    public static String a(String start, Object value) {
        return start + value;
    }
}
