package store;

import board.BoardState;

/**
 * The cards on the table, read by cell.
 */
public interface CardList<P> extends BoardState<P> {
}
