/*
 * Hands back a CellLabeler, GameStateStorage or GameSessionController fetched from the wrapped
 * provider, chosen by the id given at construction. It checks the module and the result for null
 * first.
 */
package ka;

import javax.inject.Provider;
import app.session.GameSessionController;
import app.session.GameStateStorage;
import app.tileview.CellLabeler;

import java.util.Objects;

public final class ViewProvider implements Provider {

    /**
     * Ids 0 and 1 select the labeler and the storage; any other value gives the session
     * controller.
     */
    public final int id;
    public final BaseModule module;
    public final Provider provider;

    public ViewProvider(BaseModule module, Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: {
                BaseModule module = this.module;
                // The cast happens before the null check, so a wrong type from the wrapped
                // provider throws ClassCastException. A null passes the cast and then fails below
                // with the fixed message.
                CellLabeler labeler = (CellLabeler) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(labeler, "Cannot return null from a non-@Nullable @Provides method");
                return labeler;
            }
            case 1: {
                BaseModule module = this.module;
                GameStateStorage storage = (GameStateStorage) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(storage, "Cannot return null from a non-@Nullable @Provides method");
                return storage;
            }
            default: {
                BaseModule module = this.module;
                GameSessionController controller = (GameSessionController) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(controller, "Cannot return null from a non-@Nullable @Provides method");
                return controller;
            }
        }
    }
}
