/*
 * Turns a card into the image name its tile shows. A card with a suit goes to ImageNames, and a
 * suitless card gets the fixed empty-card image; the reported piece set is stored in pieceSet.
 */
package app.cards;

import app.tileview.CellLabeler;
import cards.Card;

/**
 * Labels each card with its face image; an empty slot shows the empty-card image. The chosen
 * piece set (FreeCell has one) is kept as it is reported.
 */
public class CardLabeler implements CellLabeler<Card> {
    public final ImageNames imageNames;
    public String pieceSet = "";

    public CardLabeler(ImageNames imageNames) {
        this.imageNames = imageNames;
    }

    @Override
    public void onString(String s) {
        pieceSet = s;
    }

    @Override
    public String label(Card card) {
        // A null suit marks an empty slot, and the check must come first: ImageNames calls name()
        // on the suit and would throw NullPointerException on null.
        return card.getSuit() == null ? "cardEmpty.png" : imageNames.getImageName(card);
    }
}
