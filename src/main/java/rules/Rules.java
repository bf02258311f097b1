/*
 * Static checks for a single FreeCell card move, comparing colour, suit and rank; no state is
 * kept, so nothing needs an instance.
 */
package rules;

import cards.Card;

/**
 * FreeCell stacking rules.
 */
public class Rules {

    public Rules() {
    }

    /**
     * A tableau card takes the next lower rank of the other colour.
     */
    public static boolean canStackOn(Card moving, Card onto) {
        // A null target is refused; e.g. a red 6 onto a black 7 passes, but a red 6 onto a red 7
        // or a black 8 fails.
        return onto != null && moving.isRed() != onto.isRed() && moving.rank == onto.rank - 1;
    }

    /**
     * An empty foundation takes an ace; otherwise the next rank of the same suit.
     */
    public static boolean canGoToFoundation(Card moving, Card foundationTop) {
        if (foundationTop == null) {
            // Rank 1 is the ace, the only card an empty foundation accepts.
            return moving.rank == 1;
        }
        return moving.getSuit() == foundationTop.getSuit() && moving.rank == foundationTop.rank + 1;
    }
}
