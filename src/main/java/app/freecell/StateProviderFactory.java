/*
 * Creates a new state object each time get() is called, picking it by the id fixed at
 * construction: id 0 gives StateProperties built from three null arguments and false, id 1 an
 * empty MoveResultStore, and any other id BoardDisplayOptions.
 */
package app.freecell;

import java.util.Objects;
import javax.inject.Provider;

import app.game.BoardDisplayOptions;
import moves.MoveResultStore;
import state.StateProperties;

public final class StateProviderFactory implements Provider {
    public final int providerId;
    public final FreecellModule freecellModule;

    public StateProviderFactory(FreecellModule freecellModule, int i) {
        this.providerId = i;
        this.freecellModule = freecellModule;
    }

    @Override
    public Object get() {
        switch (this.providerId) {
            case 0:
                {
                    Objects.requireNonNull(this.freecellModule);
                    return new StateProperties(null, null, null, false);
                }
            case 1:
                {
                    Objects.requireNonNull(this.freecellModule);
                    return new MoveResultStore<>();
                }
            default:
                {
                    Objects.requireNonNull(this.freecellModule);
                    // Any id above 1, or a negative one, lands here and gets options built from
                    // true, 2 and false.
                    return new BoardDisplayOptions(true, 2, false);
                }
        }
    }
}
