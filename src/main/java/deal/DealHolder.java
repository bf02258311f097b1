/*
 * Mutable holder of the current seeded deck and a pending game number, beside two deal sources
 * that are fixed at construction.
 */
package deal;

import cards.DealSource;
import cards.SeededDeck;

/**
 * The deck of the current deal, a game number waiting for the next deal, and the two deck sources.
 */
public final class DealHolder {
    public final DealSource seededSource;
    public final DealSource randomSource;
    public SeededDeck current;
    /**
     * Boxed, so it can hold null.
     */
    public Integer pendingSeed;

    public DealHolder(DealSource seededSource, DealSource randomSource) {
        this.seededSource = seededSource;
        this.randomSource = randomSource;
    }
}
