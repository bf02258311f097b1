/*
 * Forwards a Boolean result to a target chosen by kind. Only kind 5 acts, treating the Object
 * target as a FreecellBoard.
 */
package app.supplements;

import app.callbacks.ResultConsumer;
import app.freecell.FreecellBoard;

/**
 * Refreshes the extras drawn around the cards, by kind. Kind 5: the FreeCell markers (the card
 * under each foundation's top and the next-needed highlights); true shows the markers empty.
 */
public final class SupplementsCallback implements ResultConsumer<Boolean> {
    public final Object target;
    public final int kind;

    public SupplementsCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean hide) {
        // For other kinds the value is ignored; with kind 5, a target of any other type throws
        // ClassCastException.
        if (kind == 5) {
            ((FreecellBoard) target).updateCards(hide);
        }
    }
}
