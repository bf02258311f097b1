package app.observers;

import app.observers.b_2;

/**
 * @param <T> the type of observed values
 */
public interface Observable<T> {
    void subscribe(Observer<T> observer);

    /**
     * @param <T> the type of observed values
     */
    interface Observer<T> {
        /**
         * Each observed value reaches the observer wrapped in b_2.
         */
        void onEvent(b_2<T> value);
    }
}
