/*
 * Runs a menu action chosen by its kind number; only kind 3 does anything, applying the automatic
 * foundation move to the target's move history.
 */
package callbacks;

import com.rensalix.serializable.freecell.FreecellPieceMove;

import app.freecell.MagicalMovesSource;

/**
 * Menu actions by kind. Kind 3 ("Magical Moves") plays the automatic move that sends every card
 * that fits to its foundation.
 */
public final class MagicalMovesCallback implements Runnable {
    public final Object target;
    public final int kind;

    public MagicalMovesCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind leaves run without effect; for kind 3 the target must be a
        // MagicalMovesSource, or the cast throws.
        if (kind == 3) {
            ((MagicalMovesSource) target).moveHistory.apply(FreecellPieceMove.auto());
        }
    }
}
