/*
 * Describes one Freecell action as a value object: the opening deal (card ids plus seed), a move
 * of some cards from one pile to another, or an auto or undo marker kept as a negative sentinel in
 * fromPileIndex. All piles share one int index space: tableau piles are 1 to 8, freecells start at
 * 99 and foundations at 109. The static helpers convert 1-based freecell and foundation numbers to
 * pile indexes and back. The is* and get*Pile accessors read the stored indexes through those
 * helpers. equals and hashCode cover every field, including the deck contents.
 */
package com.rensalix.serializable.freecell;

import board.FreecellBoard;

import cards.Card;
import cards.SeededDeck;

import moves.PileMove;

import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FreecellPieceMove implements PileMove {
    // Marks an automatic move
    private static final int AUTO = -101;

    // Marks an undo move
    private static final int UNDO = -102;

    // Pile index of the first freecell; freecell n has index FREECELL_START + n - 1
    private static final int FREECELL_START = 99;

    // Pile index of the first foundation; foundation n has index FOUNDATION_START + n - 1
    private static final int FOUNDATION_START = 109;


    /**
     * Seed of the deal; it is 1 for every factory except initialDeck(SeededDeck), which copies the
     * deck's own seed.
     */
    private final long initialSeed;
    /**
     * Card ids of the deal, stored by reference; it is null for every move except initial-deck
     * ones, and isInitialDeck tests exactly that.
     */
    private final int[] initialDeck;
    private final int fromPileIndex;
    private final int numCardsMoved;
    private final int toPileIndex;

    /**
     * Takes boxed values and unboxes them on assignment, so a null seed, index or count throws
     * NullPointerException.
     */
    public FreecellPieceMove(Long initialSeed, int[] initialDeck, Integer fromPileIndex, Integer numCardsMoved,
            Integer toPileIndex) {
        this.initialSeed = initialSeed;
        this.initialDeck = initialDeck;
        this.fromPileIndex = fromPileIndex;
        this.numCardsMoved = numCardsMoved;
        this.toPileIndex = toPileIndex;
    }

    public static FreecellPieceMove auto() {
        return new FreecellPieceMove(
                1,
                null,
                AUTO,
                0,
                0);
    }

    /**
     * Gets seed 1 and pile indexes 0, so isFromPile, isAuto and isUndo are all false for a deal.
     */
    public static FreecellPieceMove initialDeck(int[] deck) {
        return new FreecellPieceMove(
                1,
                deck,
                0,
                0,
                0);
    }

    public static FreecellPieceMove initialDeck(SeededDeck seededDeck) {
        final List<Card> cards = seededDeck.cards;
        // Each card is reduced to its id; getInitialDeck maps ids back through Card.DECK.cards, so
        // the two must index the same way.
        int[] deck = new int[cards.size()];
        for (int i = 0; i < cards.size(); i++) {
            deck[i] = cards.get(i).getId();
        }
        return new FreecellPieceMove(
                seededDeck.seed,
                deck,
                0,
                0,
                0);
    }

    public static FreecellPieceMove move(int fromIndex, int numCards, int toIndex) {
        return new FreecellPieceMove(
                1,
                null,
                fromIndex,
                numCards,
                toIndex);
    }

    public static FreecellPieceMove undo() {
        return new FreecellPieceMove(
                1,
                null,
                UNDO,
                0,
                0);
    }

    private FreecellPieceMove(long iSeed, int[] initialDeck, int fromIndex, int numCards, int toIndex) {
        this.initialSeed = iSeed;
        this.initialDeck = initialDeck;
        this.fromPileIndex = fromIndex;
        this.numCardsMoved = numCards;
        this.toPileIndex = toIndex;
    }

    /**
     * Example: foundationPile(2) = 109 + 2 - 1 = 110, and getFoundationPile(110) gives 2 back; the
     * freecell pair works the same from 99.
     */
    public static int foundationPile(int i) {
        return FOUNDATION_START + i - 1;
    }

    public static int freecellPile(int i) {
        return FREECELL_START + i - 1;
    }

    public static int getFoundationPile(int i) {
        return i - FOUNDATION_START + 1;
    }

    public static int getFreecellPile(int i) {
        return i - FREECELL_START + 1;
    }

    /**
     * Has no upper bound, so every index from 109 up counts as a foundation, while freecells are
     * 99 to 108, e.g. freecellPile(4) = 102.
     */
    public static boolean isFoundation(int i) {
        return i >= FOUNDATION_START;
    }

    public static boolean isFreecell(int i) {
        return i >= FREECELL_START && i < FOUNDATION_START;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FreecellPieceMove blacksmithPieceMove = (FreecellPieceMove) o;

        if (fromPileIndex != blacksmithPieceMove.fromPileIndex) return false;
        if (initialSeed != blacksmithPieceMove.initialSeed) return false;
        if (numCardsMoved != blacksmithPieceMove.numCardsMoved) return false;
        if (toPileIndex != blacksmithPieceMove.toPileIndex) return false;
        return Arrays.equals(initialDeck, blacksmithPieceMove.initialDeck);

    }

    public int getFromFoundationPile() {
        return getFoundationPile(fromPileIndex);
    }

    public int getFromFreecellPile() {
        return getFreecellPile(fromPileIndex);
    }

    @Override
    public int getFromPileIndex() {
        return fromPileIndex;
    }

    public SeededDeck getInitialDeck() {
        // Throws NullPointerException when initialDeck is null, so call it only when isInitialDeck
        // is true; an id outside Card.DECK.cards throws ArrayIndexOutOfBoundsException.
        ArrayList<Card> cards = new ArrayList<>(initialDeck.length);
        for (int i = 0; i < initialDeck.length; i++) {
            int j = initialDeck[i];
            cards.add(Card.DECK.cards[j]);
        }
        return new SeededDeck(initialSeed, cards);
    }

    public int[] getInitialDeckRaw() {
        return initialDeck;
    }

    public long getInitialSeed() {
        return initialSeed;
    }

    @Override
    public int getNumCardsMoved() {
        return numCardsMoved;
    }

    public int getToFoundationPile() {
        return getFoundationPile(toPileIndex);
    }

    public int getToFreecellPile() {
        return getFreecellPile(toPileIndex);
    }

    @Override
    public int getToPileIndex() {
        return toPileIndex;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, with the deck hashed by contents, so
        // the two stay consistent.
        int result = Arrays.hashCode(new Object[]{initialSeed, fromPileIndex, numCardsMoved, toPileIndex});
        result = 31 * result + Arrays.hashCode(initialDeck);
        return result;
    }

    public boolean isAuto() {
        return fromPileIndex == AUTO;
    }

    public boolean isFromFoundation() {
        return isFoundation(fromPileIndex);
    }

    public boolean isFromFreecell() {
        return isFreecell(fromPileIndex);
    }

    public boolean isFromPile() {
        // Tableau piles are numbered 1 to 8
        if (1 <= fromPileIndex) {
            Dimension dimension = FreecellBoard.DIMENSION;
            return fromPileIndex <= 8;
        }
        return false;
    }

    @Override
    public boolean isInitialDeck() {
        return initialDeck != null;
    }

    public boolean isToFoundation() {
        return isFoundation(toPileIndex);
    }

    public boolean isToFreecell() {
        return isFreecell(toPileIndex);
    }

    public boolean isUndo() {
        return fromPileIndex == UNDO;
    }

    @Override
    public String toString() {
        // The deck test comes first, so a deal never prints as auto; undo and freecell moves fall
        // through and print their raw indexes, e.g. "from pile 100 numCards = 1 to pile 3".
        if (isInitialDeck()) {
            return "initialDeck";
        }
        if (isAuto()) {
            return "auto";
        }
        StringBuilder sb = new StringBuilder();
        if (isFromFoundation()) {
            sb.append("from foundation ").append(getFromFoundationPile());
        } else {
            sb.append("from pile ").append(getFromPileIndex());
        }
        sb.append(" ");
        sb.append("numCards = ").append(getNumCardsMoved());
        sb.append(" ");
        if (isToFoundation()) {
            sb.append("to foundation ").append(getToFoundationPile());
        } else {
            sb.append("to pile ").append(getToPileIndex());
        }
        return sb.toString();
    }
}
