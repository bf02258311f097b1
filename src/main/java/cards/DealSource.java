/*
 * Produces numbered deals: createDeck picks a game number, shuffles card codes with a generator
 * seeded by it and returns them as a SeededDeck. A number given through setSeed applies to the
 * next deck only.
 */
package cards;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Deals the 52 cards by game number (the classic numbered deals): the same number always gives
 * the same deck. Without a set number, each deck gets a new random number in 1..MAX_GAME_NUMBER.
 */
public class DealSource {
    public static final int MAX_GAME_NUMBER = 32000;

    private final Random random = new Random();
    /**
     * Null means no number is set; createDeck clears it after every deck.
     */
    private Integer seed;

    public void setSeed(int seed) {
        this.seed = seed;
    }

    public SeededDeck createDeck() {
        // nextInt(MAX_GAME_NUMBER) gives 0..31999, so adding 1 gives 1..32000.
        long number = seed != null ? seed : 1 + random.nextInt(MAX_GAME_NUMBER);
        seed = null;
        // The classic numbered deals: a linear congruential generator seeded with the number swaps
        // card codes ((rank - 1) * 4 + suit, clubs first); the table is dealt from code[0] on, row by
        // row, and dealing pops from the list's end, so the list holds them in reverse.
        int[] codes = new int[52];
        for (int i = 0; i < 52; i++) {
            codes[i] = 51 - i;
        }
        long state = number;
        for (int i = 0; i < 51; i++) {
            state = (state * 214013 + 2531011) & 0x7FFFFFFFL;
            // (state >> 16) % (52 - i) lies in 0..51 - i, so j lies in i..51 and each step swaps
            // in a code not yet placed. For number 1 the first state is 2745024, shifting it right
            // by 16 gives 41, and j is 51 - 41 = 10.
            int j = 51 - (int) ((state >> 16) % (52 - i));
            int swap = codes[i];
            codes[i] = codes[j];
            codes[j] = swap;
        }
        List<Card> cards = new ArrayList<>();
        for (int i = 51; i >= 0; i--) {
            // A code's remainder by 4 is the suit ordinal and its quotient plus one is the rank:
            // code 41 is DIAMONDS, rank 11.
            cards.add(Card.of(Suit.values()[codes[i] % 4], codes[i] / 4 + 1));
        }
        return new SeededDeck(number, cards);
    }
}
