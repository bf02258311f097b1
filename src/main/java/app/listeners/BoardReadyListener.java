/*
 * For kind 7, attaches a FreeCell view to the board once the board exists. It stores the board on
 * the view, places the view's cell markers on board cells, and registers two size listeners so the
 * view and its highlights follow resizes. Other kinds are ignored.
 */
package app.listeners;

import app.callbacks.ResultConsumer;
import app.freecell.Cells;
import app.freecell.FreecellBoard;
import app.freecell.ViewEventListener;
import app.tileview.CellMarker;
import cards.Card;
import com.rensalix.serializable.tile.Cell;
import game.board.Board;

/**
 * Receives a value once it is available, by kind. Kind 7: the board the FreeCell view draws on; the
 * view's markers take their cells on it and follow its size.
 */
public final class BoardReadyListener<T> implements ResultConsumer<T> {
    public final Object target;
    public final int kind;

    public BoardReadyListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(T value) {
        if (kind == 7) {
            FreecellBoard view = (FreecellBoard) target;
            Board<Card> board = (Board<Card>) value;
            view.cardStage = board;
            // Under the cards: the empty free cells, the foundations' aces and over them the card
            // under each foundation's top card.
            for (int i = 1; i <= 4; i++) {
                // Cells are requested with numbers 1 to 4 while the marker lists are read at
                // indexes 0 to 3, so each list must hold at least four markers.
                mark(board, view.freecellCells.get(i - 1), Cells.foundationCell(i));
                mark(board, view.foundationCells.get(i - 1), Cells.foundationCell(i));
                mark(board, view.emptyCells.get(i - 1), Cells.freecellCell(i));
            }
            // Each accept call adds both size listeners again.
            board.sizeListeners.add(new ViewEventListener(view));
            // The highlights of the next needed cards move with the board too.
            board.sizeListeners.add(size -> view.highlightCells.forEach(marker -> marker.refresh(board)));
        }
    }

    /**
     * Places the marker on its cell, then sends it to the back so the cards stay drawn above it.
     */
    private static void mark(Board<Card> board, CellMarker<Cell> marker, Cell cell) {
        marker.setCell(board, cell);
        marker.sendToBack();
    }
}
