/*
 * Holds a UiFactory and an ActorWrapper. Each run passes the wrapper's actor, read at that moment,
 * to addToStage, so the refresh re-registers whatever actor the binding holds then.
 */
package app.deferred;

import app.ui.UiFactory;
import widget.ActorWrapper;

/**
 * Case 2: on a view refresh, hands a settings select box to its stage again so that it stays
 * reachable by D-pad focus, as UiFactory does for its buttons.
 */
public final class SelectionHandler implements Runnable {
    public final UiFactory ui;
    public final ActorWrapper binding;
    public final int kind;

    public SelectionHandler(UiFactory ui, ActorWrapper binding, int kind) {
        this.ui = ui;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        ui.addToStage(binding.actor);
    }
}
