/*
 * Wraps the factory that ScoreBoard uses to build primary stores for persistent modes.
 */
package app.scores;

public final class PrimaryStoreHolder {
    public final LongStoreFactory factory;

    public PrimaryStoreHolder(LongStoreFactory factory) {
        this.factory = factory;
    }
}
