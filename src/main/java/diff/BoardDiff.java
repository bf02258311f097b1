/*
 * Adds no behaviour of its own: it passes the four lists to PileMovesScore and declares CellMap
 * with its two type parameters.
 */
package diff;

import java.util.List;

import app.moves.PileMovesScore;
import mapping.CellMap;

/**
 * The difference between the boards before and after a move: added, moved, removed (ids) and
 * changed pieces.
 */
public final class BoardDiff<P, C> extends PileMovesScore implements CellMap<P, C> {
    public BoardDiff(List<?> added, List<?> moved, List<?> removed, List<?> changed) {
        super(added, moved, removed, changed);
    }
}
