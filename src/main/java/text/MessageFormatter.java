/*
 * Static string helpers: concat and formatWithNumber append a number's decimal text to a string,
 * and format joins any number of parts in order.
 */
package text;

/** Builds short messages by joining their parts (the AutoFactory null-argument messages, the share text). */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }

    public static String formatWithNumber(String text, int number) {
        return concat(text, number);
    }

    /**
     * Each part goes through StringBuilder.append, so a null part is written as the word null.
     */
    public static String format(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
