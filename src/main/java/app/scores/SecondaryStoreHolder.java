/*
 * Wraps the factory that ScoreBoard uses to build every tracker's secondary store.
 */
package app.scores;

public final class SecondaryStoreHolder {
    public final LongStoreFactory factory;

    public SecondaryStoreHolder(LongStoreFactory factory) {
        this.factory = factory;
    }
}
