package app.game2;

import java.util.List;

/**
 * A continuation task used in move sequences to play moves one-by-one.
 *
 * <p>
 * When the move at {@code moveIndex} has been drawn, it either:
 * - continues with the next move, or
 * - sends the current cell if the sequence is complete
 */
public final class MoveSequenceStep implements Runnable {

    public final int moveIndex;

    public final List moves;

    public final MoveExecutor executor;

    public MoveSequenceStep(MoveExecutor executor, int moveIndex, List moves) {
        this.executor = executor;
        this.moveIndex = moveIndex;
        this.moves = moves;
    }

    /**
     * Runs once the move at moveIndex has been drawn. With 3 moves, the steps for indexes 0 and 1
     * play the next move, and the step for 2 sends the current cell.
     */
    @Override
    public final void run() {

        int nextIndex = moveIndex + 1;

        if (nextIndex < moves.size()) {

            executor.playMoveAt(moves, nextIndex);

        } else {

            executor.context.sendCurrentCell();

        }

    }

}
