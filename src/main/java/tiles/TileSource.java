package tiles;

import app.update.Update;
import moves.MoveResult;

/**
 * The result of a move as a board update.
 */
public interface TileSource extends MoveResult, Update {
}
