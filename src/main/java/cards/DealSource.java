package cards;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Shuffles the 52 cards by game number: the same number always gives the same deck. Without a set
 * number, each deck gets a new random number in 1..MAX_GAME_NUMBER.
 */
public class DealSource {
    public static final int MAX_GAME_NUMBER = 32000;

    private final Random random = new Random();
    private Integer seed;

    public void setSeed(int seed) {
        this.seed = seed;
    }

    public SeededDeck createDeck() {
        long number = seed != null ? seed : 1 + random.nextInt(MAX_GAME_NUMBER);
        seed = null;
        List<Card> cards = new ArrayList<>(Arrays.asList(Card.DECK.cards));
        Collections.shuffle(cards, new Random(number));
        return new SeededDeck(number, cards);
    }
}
