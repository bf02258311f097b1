/*
 * Builds a fresh service object on every get(), chosen by the id set at construction: an empty
 * GameStore, an empty PieceSetGroup with an empty name, a RepositoryModule over this factory's
 * module, or a Flag set to true for any other id. The module must not be null, and each branch
 * checks it first.
 */
package app.freecell;

import com.google.common.collect.ImmutableList;
import java.util.Objects;
import javax.inject.Provider;

import app.ui3.Flag;
import app.ui3.PieceSetGroup;
import store.GameStore;

public final class ServiceProviderFactory implements Provider {
    public final int providerId;
    public final FreecellModule freecellModule;

    public ServiceProviderFactory(FreecellModule freecellModule, int i) {
        this.providerId = i;
        this.freecellModule = freecellModule;
    }

    @Override
    public Object get() {
        switch (this.providerId) {
            case 0:
                {
                    Objects.requireNonNull(this.freecellModule);
                    return new GameStore(ImmutableList.of());
                }
            case 1:
                {
                    Objects.requireNonNull(this.freecellModule);
                    return new PieceSetGroup(ImmutableList.of(), "");
                }
            case 2:
                {
                    FreecellModule freecellModule = this.freecellModule;
                    Objects.requireNonNull(freecellModule);
                    // Only this branch passes the module on, so the repository shares the same
                    // module instance as this factory.
                    return new RepositoryModule(freecellModule);
                }
            default:
                {
                    Objects.requireNonNull(this.freecellModule);
                    return new Flag(true);
                }
        }
    }
}
