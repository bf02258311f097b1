/*
 * Models the 52 playing cards as shared instances that the Deck builds once when the class loads.
 * They are found by suit and rank through of() and by code through Empty.fromCode. Because the id
 * is both the array index and the stored code, of(), getCode() and fromCode() agree with one
 * another.
 */
package cards;

import piece.Piece;

/**
 * A playing card. There is one instance per suit and rank, held in DECK.cards at its id, so cards
 * compare by identity. The id (suit ordinal * 13 + rank - 1) is also the code kept in a tile store.
 */
public class Card implements Piece {
    public static final Deck DECK = new Deck();

    public final int rank;
    private final Suit suit;
    private final int id;

    /**
     * Package-private so that only Deck and Empty create cards; all other code goes through of().
     */
    Card(Suit suit, int rank, int id) {
        this.suit = suit;
        this.rank = rank;
        this.id = id;
    }

    /**
     * Rejects ranks outside 1..13 before indexing; for example HEARTS (ordinal 2) with rank 12
     * gives 2 * 13 + 11 = 37.
     */
    public static Card of(Suit suit, int rank) {
        if (rank < 1 || rank > 13) {
            throw new IllegalArgumentException("rank " + rank);
        }
        return DECK.cards[suit.ordinal() * 13 + rank - 1];
    }

    public Suit getSuit() {
        return suit;
    }

    public int getRank() {
        return rank;
    }

    public int getId() {
        return id;
    }

    public int getCode() {
        return id;
    }

    public boolean isRed() {
        return suit.isRed();
    }

    @Override
    public String toString() {
        return rank + " of " + suit;
    }

    /**
     * The 52 cards in id order: clubs ace to king, then diamonds, hearts and spades.
     */
    public static final class Deck {
        public final Card[] cards = new Card[Suit.ALL.length * 13];

        private Deck() {
            // Loops in ALL order, spades first, but stores each card by its ordinal-based id, so
            // the array still ends up in ordinal order.
            for (Suit suit : Suit.ALL) {
                for (int rank = 1; rank <= 13; rank++) {
                    int id = suit.ordinal() * 13 + rank - 1;
                    cards[id] = new Card(suit, rank, id);
                }
            }
        }
    }

    /**
     * The empty slot a tile store is built with: no suit, rank 0, code -1. It turns stored codes
     * back into cards.
     */
    public static class Empty extends Card {
        public Empty() {
            // The null suit means getSuit() returns null here; isRed is overridden below because
            // the inherited one would dereference it.
            super(null, 0, -1);
        }

        /**
         * The card with this code, or null for a negative (empty) code.
         */
        public Card fromCode(int code) {
            // A code above 51 is outside the array and throws ArrayIndexOutOfBoundsException.
            return code < 0 ? null : DECK.cards[code];
        }

        @Override
        public boolean isRed() {
            return false;
        }

        @Override
        public String toString() {
            return "empty";
        }
    }
}
