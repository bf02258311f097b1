package board;

/**
 * The board of a game as GameTable hands it out.
 */
public interface BoardState<P> extends state.BoardState<P> {
}
