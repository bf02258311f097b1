/*
 * Declares what the FreeCell code needs from a card game on cell-addressed boards: pile emptiness
 * and card counts, moves for a number of cards lifted from a pile, game number, history and reset.
 */
package app.freecell;

import com.rensalix.serializable.freecell.FreecellPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.List;

import board.BoardState;
import game.BoardGame;
import cards.Card;

public interface GameTable extends BoardGame<Card, Cell, Dimension, FreecellPieceMove> {
    boolean isEmptyPile(int pileIndex);
    /**
     * Drag handling calls this with a one-based pile number and the row of the touched card.
     */
    int getCardCount(int pileIndex, int row);
    Card getTileAt(int index);
    int getColumnCount();
    long getGameNumber();
    /**
     * Takes a pile id and how many cards are lifted, as held in a pile selection.
     */
    List<FreecellPieceMove> getMoves(int pileIndex, int count);
    boolean isCellOccupied(Cell at);
    PileMoves getPieceMoves(FreecellPieceMove onlyMove);
    List<Cell> getCells();
    BoardState<Card> getHistory();
    int getPileSizeAt(int index);
    void reset(boolean keepCurrentDeal);
    void setNextGameNumber(int gameNumber);
}
