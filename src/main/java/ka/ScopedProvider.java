/*
 * Ids 0 and 1 return a MoveExecutor or a GameSessionController straight from the wrapped provider.
 * Any other id returns a new ObservableValue tied to the provided one through a callback. The
 * first two branches null-check their results; the last checks the provided source instead and
 * never returns it.
 */
package ka;

import deferred.DeferredCallback;
import javax.inject.Provider;
import app.game2.MoveExecutor;
import app.observable.ObservableValue;
import app.session.GameSessionController;

import java.util.Objects;

public final class ScopedProvider implements Provider {

    public final int id;
    public final BaseModule module;
    public final Provider provider;

    public ScopedProvider(BaseModule module, Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: {
                BaseModule module = this.module;
                MoveExecutor executor = (MoveExecutor) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return executor;
            }
            case 1: {
                BaseModule module = this.module;
                GameSessionController controller = (GameSessionController) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(controller, "Cannot return null from a non-@Nullable @Provides method");
                return controller;
            }
            default: {
                BaseModule module = this.module;
                ObservableValue source = (ObservableValue) provider.get();
                Objects.requireNonNull(module);
                // The store is created before the source is checked, so a null source throws after
                // allocation but before any callback is registered.
                ObservableValue store = new ObservableValue<>();
                Objects.requireNonNull(source);
                // The new store follows changes of the provided one.
                source.whenAvailable(new DeferredCallback(store, 5));
                return store;
            }
        }
    }
}
