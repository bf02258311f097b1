/*
 * Joins the lower-cased suit name with the rank number; Locale.ROOT keeps the lower-casing the
 * same whatever the device language. The suit must not be null.
 */
package app.cards;

import java.util.Locale;

import cards.Card;

/**
 * The image file of each card face, e.g. "cards/hearts12.png" for the queen of hearts.
 */
public class ImageNames {
    public String getImageName(Card card) {
        return "cards/" + card.getSuit().name().toLowerCase(Locale.ROOT) + card.rank + ".png";
    }
}
