package piece;

/**
 * A game piece shown on a board tile (a card in FreeCell).
 */
public interface Piece {
}
