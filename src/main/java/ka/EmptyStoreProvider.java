/*
 * Supplies a new, empty ObservableValue on every get call. Both id branches behave the same, and
 * each only requires the module to be non-null first.
 */
package ka;

import javax.inject.Provider;
import app.observable.ObservableValue;

import java.util.Objects;

public final class EmptyStoreProvider implements Provider {

    public final int id;
    public final AppModule m;

    public EmptyStoreProvider(AppModule m, int id) {
        this.id = id;
        this.m = m;
    }

    /**
     * Nothing is cached here, so two calls yield two distinct stores.
     */
    public ObservableValue newStore() {
        switch (id) {
            case 0: {
                Objects.requireNonNull(m);
                return new ObservableValue<>();
            }
            default: {
                Objects.requireNonNull(m);
                return new ObservableValue<>();
            }
        }
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return newStore();
            default:
                return newStore();
        }
    }

}
