package app.scores;

import app.callbacks.ResultConsumer;

/**
 * Long values stored by name.
 *
 */
public interface LongStore {

    /**
     * Returns a boxed Long, so a missing value can be told apart from 0.
     */
    Long get(String name);

    void load(String name, ResultConsumer<Long> callback);

    void put(String name, long score);
}
