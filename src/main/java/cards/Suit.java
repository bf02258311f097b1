package cards;

public enum Suit {
    CLUBS,
    DIAMONDS,
    HEARTS,
    SPADES;

    /**
     * All suits in ordinal order, so a suit's ordinal indexes arrays sized ALL.length.
     */
    public static final Suit[] ALL = values();

    public boolean isRed() {
        return this == DIAMONDS || this == HEARTS;
    }
}
