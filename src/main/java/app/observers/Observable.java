package app.observers;

import supply.ValueSupplier;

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
         * Each observed value reaches the observer wrapped in a ValueSupplier.
         */
        void onEvent(ValueSupplier<T> value);
    }
}
