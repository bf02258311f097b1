/*
 * Both methods answer with a boolean; submitMove is the single-move form of submitMoves, checked
 * against the same turn and game ids.
 */
package moves;

import java.util.List;

/**
 * Plays moves for the player whose turn and game ids match.
 */
public interface MoveSubmitter<M> {
    boolean submitMoves(String turnId, String gameId, List<M> moves);

    boolean submitMove(String turnId, String gameId, M move);
}
