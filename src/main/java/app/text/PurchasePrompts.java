/*
 * Returns the same English prompt text whatever locale is passed.
 */
package app.text;

import java.util.Locale;

/** Purchase prompts, as keys of the "board_common" bundle (English is the key itself). */
public final class PurchasePrompts {
    /**
     * No instances; only the static lookup.
     */
    private PurchasePrompts() {
    }

    public static String restoreAndBuy(Locale locale) {
        return "Would you like to restore your previous purchases and then buy this item?";
    }
}
