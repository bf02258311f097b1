/*
 * Runs a HUD action against the move source. Only kind 3 acts, applying FreecellPieceMove.auto()
 * through source.apply; any other kind does nothing.
 */
package app.action;

import com.rensalix.serializable.freecell.FreecellPieceMove;

import app.session.MoveApplier;
import cards.Card;

/**
 * HUD actions on the game's move source by kind. Kind 3 (tapping the title) plays Magical Moves.
 */
public final class MoveApplierAction implements Runnable {
    public final MoveApplier<Card, FreecellPieceMove> source;
    public final int kind;

    public MoveApplierAction(MoveApplier<Card, FreecellPieceMove> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            source.apply(FreecellPieceMove.auto());
        }
    }
}
