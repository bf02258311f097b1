package tiles;

import store.Board;
import store.CardList;
import store.MutableBoard;

/**
 * A board of pieces by cell.
 */
public interface TileMap<P> extends Board, CardList<P>, MutableBoard<P> {
}
