/*
 * Describes a move as a source pile, a card count and a target pile; isInitialDeck tells a deal
 * apart from a transfer.
 */
package moves;

import com.rensalix.serializable.move.PieceMove;

/**
 * A move of cards between piles; a deal carries its initial deck instead.
 */
public interface PileMove extends PieceMove {
    int getFromPileIndex();

    int getNumCardsMoved();

    int getToPileIndex();

    boolean isInitialDeck();
}
