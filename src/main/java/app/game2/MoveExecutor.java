package app.game2;

import com.rensalix.serializable.move.PieceMove;

import java.util.List;

import moves.MoveSubmitter;

import tasks.SnapshotDeliveryTask;

import render.Render;

/**
 * Executes user moves and move sequences.
 *
 * <p>
 * This class handles both:
 * - single immediate moves
 * - multi-step move sequences (renders drawn one after another)
 *
 * <p>
 * It takes moves, processes them through the MoveResolver, and renders the result.
 *
 * @param <MOVE>   Type of move this executor can process.
 * @param <RENDER> Type of render object this executor can draw.
 */
public class MoveExecutor<MOVE extends PieceMove, RENDER extends Render> implements MoveSubmitter<MOVE> {

    public final MoveContext<MOVE, RENDER> context;

    public MoveExecutor(MoveContext<MOVE, RENDER> context) {
        this.context = context;
    }

    /**
     * Mismatched ids or an empty list return false and nothing is drawn. Otherwise the sequence
     * starts at index 0 and true is returned before any drawing finishes.
     */
    @Override
    public boolean submitMoves(String turnId, String gameId, List<MOVE> moves) {

        if (!context.validateMoveIds(turnId, gameId)) {
            return false;
        }

        // Checked before moves.get(0), which would throw on an empty list.
        if (moves.isEmpty()) {
            return false;
        }

        // Clear highlights before executing
        context.moveHighlights.clear();

        playMoveAt(moves, 0);

        return true;
    }

    /**
     * A null render ends the sequence here and sends the current cell, so the later moves are
     * never played.
     */
    public void playMoveAt(List<MOVE> moves, int index) {

        MOVE move = moves.get(index);
        Render render = context.moveResolver.process(move);

        if (render != null) {
            context.renderer.draw(render, new MoveSequenceStep(this, index, moves));
        } else {
            context.sendCurrentCell();
        }

    }

    /**
     * Returns true only when the move produced a render. Mismatched ids, expired time and null
     * moves are refused before the resolver sees the move.
     */
    @Override
    public boolean submitMove(String turnId, String gameId, MOVE move) {

        if (!context.validateMoveIds(turnId, gameId)) {
            return false;
        }

        if (context.session.isTimeExpired()) {
            return false;
        }

        if (move == null) {
            return false;
        }

        Render render = context.moveResolver.process(move);

        if (render != null) {

            // While a move is pending the current selection is kept.
            if (!context.moveStatus.isPending()) {
                // Clear selection when executing
                context.selectionClearer.clear();
            }

            context.moveHighlights.clear();

            SnapshotDeliveryTask onComplete = new SnapshotDeliveryTask(context, turnId, 4);

            context.renderer.draw(render, onComplete);
            return true;
        }

        return false;
    }

}
