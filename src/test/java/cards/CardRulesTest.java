/*
 * Checks the card rules in Rules and the identity of Card values. A card stacks on a card of the
 * other colour exactly one rank higher. A foundation starts from an ace and grows by one rank in
 * the same suit. Every card maps back to the same instance through its deck id and its stored
 * code.
 */
package cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import rules.Rules;

public class CardRulesTest {

    @Test
    public void stackingNeedsOtherColourAndOneRankLower() {
        Card redSix = Card.of(Suit.HEARTS, 6);
        assertTrue(Rules.canStackOn(Card.of(Suit.SPADES, 5), redSix));
        assertTrue(Rules.canStackOn(Card.of(Suit.CLUBS, 5), Card.of(Suit.DIAMONDS, 6)));
        assertFalse(Rules.canStackOn(Card.of(Suit.DIAMONDS, 5), redSix));
        assertFalse(Rules.canStackOn(Card.of(Suit.SPADES, 4), redSix));
        assertFalse(Rules.canStackOn(Card.of(Suit.SPADES, 7), redSix));
        // A null target takes nothing when stacking, whereas for a foundation null is an empty
        // pile that accepts an ace.
        assertFalse(Rules.canStackOn(Card.of(Suit.SPADES, 5), null));
    }

    @Test
    public void foundationsBuildUpBySuitFromTheAce() {
        assertTrue(Rules.canGoToFoundation(Card.of(Suit.CLUBS, 1), null));
        assertFalse(Rules.canGoToFoundation(Card.of(Suit.CLUBS, 2), null));
        assertTrue(Rules.canGoToFoundation(Card.of(Suit.CLUBS, 2), Card.of(Suit.CLUBS, 1)));
        assertFalse(Rules.canGoToFoundation(Card.of(Suit.SPADES, 2), Card.of(Suit.CLUBS, 1)));
        assertFalse(Rules.canGoToFoundation(Card.of(Suit.CLUBS, 3), Card.of(Suit.CLUBS, 1)));
    }

    @Test
    public void storedCodesAndDeckIdsGiveTheSameCardBack() {
        Card.Empty empty = new Card.Empty();
        // fromCode(-1) gives null, so -1 reads back as no card.
        assertNull(empty.fromCode(-1));
        for (Suit suit : Suit.ALL) {
            for (int rank = 1; rank <= 13; rank++) {
                Card card = Card.of(suit, rank);
                // assertSame: Card.of hands out one shared instance per suit and rank, and that
                // instance sits at index getId() in the deck.
                assertSame(card, Card.DECK.cards[card.getId()]);
                assertSame(card, empty.fromCode(card.getCode()));
                assertEquals(suit, card.getSuit());
                // Ranks run from 1, the ace that starts a foundation, to 13.
                assertEquals(rank, card.rank);
            }
        }
        assertEquals(52, Card.DECK.cards.length);
    }
}
