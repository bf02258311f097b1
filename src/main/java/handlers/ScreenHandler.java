/*
 * Raw-typed callback that, for any event, casts its target to ScreenWithItems and asks it to
 * refresh its labels; the event itself is ignored.
 */
package handlers;

import app.callbacks.ResultConsumer;
import app.ui3.ScreenWithItems;

/** Case 6: a coin balance change relabels a store screen's balance and item buttons. */
public final class ScreenHandler implements ResultConsumer {
    public final Object target;
    public final int kind;

    public ScreenHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * A target that is not a ScreenWithItems throws ClassCastException here.
     */
    @Override
    public void accept(Object event) {
        ((ScreenWithItems<?>) target).refreshLabels();
    }
}
