/*
 * A Runnable bound to one board, placement and kind. Running it acts only when kind is 5; every
 * other kind returns without touching the board.
 */
package app.stage;

import app.placement.Placement;
import game.board.Board;

/**
 * Works on a board's tiles when run, by kind. Kind 5: brings the placed card's tile to the front.
 */
public final class StageRunnable implements Runnable {
    public final Board<?> board;
    public final Placement<?, ?> placement;
    public final int kind;

    public StageRunnable(Board<?> board, Placement<?, ?> placement, int kind) {
        this.board = board;
        this.placement = placement;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            // The tile is looked up by the placement's id on each run, not once at construction.
            board.getTile(placement.id).toFront();
        }
    }
}
