/*
 * The four card suits in ordinal order clubs, diamonds, hearts, spades, which card ids and deal
 * codes are computed from.
 */
package cards;

public enum Suit {
    CLUBS,
    DIAMONDS,
    HEARTS,
    SPADES;

    /**
     * All suits, spades first: the order foundations are handed out in (the tutorial's scripted
     * moves rest on it). A suit's ordinal indexes arrays sized ALL.length.
     */
    public static final Suit[] ALL = {SPADES, HEARTS, DIAMONDS, CLUBS};

    public boolean isRed() {
        return this == DIAMONDS || this == HEARTS;
    }
}
