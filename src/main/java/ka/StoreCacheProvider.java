/*
 * Produces a new, empty ObservableValue on each get call, the same for every id, after requiring
 * the BaseModule to be non-null.
 */
package ka;

import javax.inject.Provider;
import app.observable.ObservableValue;

import java.util.Objects;

public final class StoreCacheProvider implements Provider {

    public final int id;
    public final BaseModule module;

    public StoreCacheProvider(BaseModule module, int id) {
        this.id = id;
        this.module = module;
    }

    public ObservableValue newStore() {
        switch (id) {
            case 0: {
                Objects.requireNonNull(module);
                return new ObservableValue<>();
            }
            default: {
                Objects.requireNonNull(module);
                return new ObservableValue<>();
            }
        }
    }

    /**
     * Returns a distinct instance per call; nothing is kept between calls, so callers wanting one
     * shared store must keep the first result.
     */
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
