/*
 * Pairs a deal's game number with its card list; the copy constructor makes a new list, so dealing
 * from the copy leaves the original's cards in place.
 */
package cards;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of one deal with the game number they were shuffled from; dealing takes from the end.
 */
public final class SeededDeck {
    public final long seed;
    public final List<Card> cards;

    public SeededDeck(long seed, List<Card> cards) {
        this.seed = seed;
        this.cards = cards;
    }

    public SeededDeck(SeededDeck other) {
        this(other.seed, new ArrayList<>(other.cards));
    }
}
