/*
 * Starts the app, finds the last filled row of the first pile, and replays a drag through the
 * selection as three select calls: a press on that card, a move over the first free cell, and a
 * release there. After sixty more frames the card must sit in cell (0, 0) and its old cell must be
 * empty.
 */
package com.rensalix.host;

import static org.junit.Assert.assertTrue;

import app.freecell.FreecellGame;
import com.rensalix.serializable.tile.Cell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, then a drag of a pile's last card onto the first free cell moves it there. */
@RunWith(RobolectricTestRunner.class)
public class DragMoveTest {
    @Test
    public void dragToFreeCell() throws Exception {
        AppHost host = new AppHost();
        host.frames(60);
        app.game.GameBoardScreen screen = FreecellJobsTest.screen(host);
        FreecellGame game = StartTest.game(host);
        int row = 1;
        while (game.currentState.getCard(Cell.of(row + 1, 0)) != null) row++;
        Cell from = Cell.of(row, 0);
        game.board.Board board = (game.board.Board) screen.board;
        geometry.ScreenPoint a = board.getCellPosition(from);
        geometry.ScreenPoint b = board.getCellPosition(Cell.of(0, 0));
        screen.context.selection.select(from, a, false);
        screen.context.selection.select(Cell.of(0, 0), b, false);
        // Only this third call passes true, which marks the release that asks the game for the
        // move.
        screen.context.selection.select(Cell.of(0, 0), b, true);
        host.frames(60);
        String after = StartTest.board(host);
        assertTrue(after, game.currentState.getCard(Cell.of(0, 0)) != null && game.currentState.getCard(from) == null);
    }
}
