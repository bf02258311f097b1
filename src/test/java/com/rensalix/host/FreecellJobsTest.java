/*
 * Drives FreeCell through the host the way a user does: taps by label, screen drags, key presses
 * and dialog answers, with frames run between them so that posted work and animations finish.
 * Static helpers reach into the component by reflection for the game screen, its board and the
 * FreeCell view, and they turn board cells into screen pixels; other test classes reuse these
 * helpers. Each test reads the game's state or the board's text dump before and after an action
 * and compares the two.
 */
package com.rensalix.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import app.freecell.FreecellGame;
import app.freecell.PileLayout;
import cards.Card;
import com.badlogic.gdx.math.Vector2;
import com.rensalix.serializable.tile.Cell;
import game.board.Board;
import geometry.ScreenPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** The FreeCell jobs from the program's start, as a user does them. */
@RunWith(RobolectricTestRunner.class)
public class FreecellJobsTest {

    /**
     * Runs sixty frames after construction, so work posted during the start has run before a test
     * acts.
     */
    static AppHost started() {
        AppHost host = new AppHost();
        host.frames(60);
        return host;
    }

    /** Answers the platform's "Game #" prompt with the text and presses OK. */
    static void answerPrompt(AppHost host, String text) {
        // Two frames let the tap that opens the prompt reach the platform dialog before it is
        // looked up; the latest alert dialog is taken to be the prompt.
        host.frames(2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no Game # prompt", dialog);
        ((EditText) Shadows.shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Ten frames let the answer reach the game and any redeal finish.
        host.frames(10);
    }

    /** The game screen: the GameController the app's screens and links call. */
    static app.game.GameBoardScreen<?, ?, ?, ?> screen(AppHost host) throws ReflectiveOperationException {
        // The field is found by its name as a string, so a renamed component field breaks every
        // caller at run time rather than at compile time.
        java.lang.reflect.Field f = app.factory.GameComponent.class.getDeclaredField("gameControllerSlotProvider");
        f.setAccessible(true);
        // The slot holds an observable whose current value is the screen, so each call returns the
        // screen that is current then, not one kept from earlier.
        return (app.game.GameBoardScreen<?, ?, ?, ?>) ((app.observable.ObservableValue<?>)
                ((app.factory.GameComponent.Slot<?>) f.get(host.activity.delegate.component)).get()).getValue();
    }

    static Board board(AppHost host) throws ReflectiveOperationException {
        return (Board) screen(host).board;
    }

    /** The FreeCell view over the board: its markers. */
    static app.freecell.FreecellBoard view(AppHost host) throws ReflectiveOperationException {
        java.lang.reflect.Field f = app.factory.GameComponent.class.getDeclaredField("freecellBoardProvider");
        f.setAccessible(true);
        // Read through the component's provider field, in the same way as the screen lookup above.
        return (app.freecell.FreecellBoard) ((javax.inject.Provider<?>) f.get(host.activity.delegate.component)).get();
    }

    /** Screen pixel (y down) of a point in a cell, at the given fraction of its height from the bottom. */
    static Vector2 screenOf(Board board, Cell cell, float up) {
        // Cell positions are in board-local coordinates with y up. Adding a quarter of the cell
        // width and the given fraction of its height, then mapping local to stage to screen,
        // yields a pixel with y down. For example, up = 0.9 lands near the top of the cell and 0.1
        // near its bottom.
        ScreenPoint p = board.getCellPosition(cell);
        PileLayout layout = (PileLayout) board.layout;
        Vector2 v = board.localToStageCoordinates(new Vector2(p.x + layout.cellSize.width / 4, p.y + layout.cellSize.height * up));
        return board.getStage().stageToScreenCoordinates(v);
    }

    static int lastRow(FreecellGame game, int column) {
        // Row 0 holds the free cells and foundations, so piles start at row 1. The loop returns
        // row 1 even for an empty pile.
        int row = 1;
        while (game.currentState.getCard(Cell.of(row + 1, column)) != null) row++;
        return row;
    }

    @Test
    public void hudShowsTheGameNumberAndTappingItDealsAChosenNumber() throws Exception {
        AppHost host = started();
        FreecellGame game = StartTest.game(host);
        long first = game.getGameNumber();
        assertTrue(host.screen(), host.screen().contains("\"#" + first + "\""));

        // Tapping the HUD's number label opens the prompt; a non-numeric answer leaves the game
        // number as it was.
        assertTrue(host.tapText("#" + first));
        answerPrompt(host, "abc");
        assertEquals(first, game.getGameNumber());

        assertTrue(host.tapText("#" + first));
        // A valid number redeals, and the label then shows it.
        answerPrompt(host, "617");
        assertEquals(617, game.getGameNumber());
        assertTrue(host.screen(), host.screen().contains("\"#617\""));
        String deal617 = StartTest.board(host);

        // Dealing 617 a second time must give the same board text, so a deal follows only from its
        // number.
        assertTrue(host.tapText("#617"));
        answerPrompt(host, "617");
        assertEquals(deal617, StartTest.board(host));
    }

    @Test
    public void dragMovesACardAndARefusedDropBouncesBack() throws Exception {
        AppHost host = started();
        FreecellGame game = StartTest.game(host);
        Board board = board(host);
        // The first card of a pile is buried under an unordered run: no move takes it, it bounces back.
        int column = 0;
        while (rules.Rules.canStackOn(game.currentState.getCard(Cell.of(2, column)), game.currentState.getCard(Cell.of(1, column)))) column++;
        Cell buried = Cell.of(1, column);
        String before = StartTest.board(host);
        // 0.9 puts the press near the top of the buried card's cell, while the later press at 0.2
        // lands near the bottom of the last card.
        Vector2 a = screenOf(board, buried, 0.9f);
        Vector2 free = screenOf(board, Cell.of(0, 0), 0.1f);
        host.drag(a.x, a.y, free.x, free.y);
        host.frames(30);
        assertEquals(before, StartTest.board(host));

        // The last card of the first pile is free, so dropping it on the empty first free cell is
        // accepted.
        Cell last = Cell.of(lastRow(game, 0), 0);
        Card moving = game.currentState.getCard(last);
        a = screenOf(board, last, 0.2f);
        host.drag(a.x, a.y, free.x, free.y);
        host.frames(30);
        assertEquals(moving, game.currentState.getCard(Cell.of(0, 0)));
        assertNull(game.currentState.getCard(last));
    }

    /** Drags the last card of the first pile onto the first free cell. */
    static Card moveToFreeCell(AppHost host, FreecellGame game) throws ReflectiveOperationException {
        Board board = board(host);
        Cell last = Cell.of(lastRow(game, 0), 0);
        Card moving = game.currentState.getCard(last);
        Vector2 a = screenOf(board, last, 0.2f);
        Vector2 free = screenOf(board, Cell.of(0, 0), 0.1f);
        host.drag(a.x, a.y, free.x, free.y);
        host.frames(30);
        assertEquals(moving, game.currentState.getCard(Cell.of(0, 0)));
        return moving;
    }

    @Test
    public void dpadFocusesACardAndEnterMovesIt() throws Exception {
        AppHost host = started();
        // A new deal leaves the focus on a cell that shows.
        assertTrue(host.tapText("10"));
        host.frames(10);
        String before = StartTest.board(host);
        // From the first free cell down the first pile (seven cards) to its top card.
        for (int i = 0; i < 7; i++) {
            host.key(android.view.KeyEvent.KEYCODE_DPAD_DOWN);
            host.frames(3);
        }
        // The focused actor is a SelectorImage whose coord is the cell it marks; seven downs from
        // row 0 end on row 7.
        assertEquals(Cell.of(7, 0), ((app.ui2.SelectorImage<?>) ScreenJobsTest.manager(host).focusedActor).coord);
        // Enter acts on the focused card; the test only requires that the board text changes, not
        // where the card goes.
        host.key(android.view.KeyEvent.KEYCODE_ENTER);
        host.frames(10);
        String after = StartTest.board(host);
        assertTrue(after, !after.equals(before));
    }

    @Test
    public void theUndoButtonTakesBackTheMove() throws Exception {
        AppHost host = started();
        FreecellGame game = StartTest.game(host);
        String before = StartTest.board(host);
        Cell last = Cell.of(lastRow(game, 0), 0);
        // The moving card's tile index is read before the move so its shown position can be
        // compared after the undo, when it is looked up again by the same cell.
        int id = ((store.MutableBoard) game.currentState.board).indexOf(last);
        Vector2 shown = new Vector2(board(host).getTile(id).getX(), board(host).getTile(id).getY());
        moveToFreeCell(host, game);
        // The "50" label takes the move back; thirty frames let the tile travel home.
        assertTrue(host.screen(), host.tapText("50"));
        host.frames(30);
        assertEquals(before, StartTest.board(host));
        com.badlogic.gdx.scenes.scene2d.Actor tile = board(host).getTile(((store.MutableBoard) game.currentState.board).indexOf(last));
        // A one-pixel tolerance allows for float drift in the return animation.
        assertEquals(shown.x, tile.getX(), 1f);
        assertEquals(shown.y, tile.getY(), 1f);
    }

    @Test
    public void aMoveIsSavedAndTheRestartedAppShowsTheSameBoard() throws Exception {
        AppHost host = started();
        FreecellGame game = StartTest.game(host);
        moveToFreeCell(host, game);
        String board = StartTest.board(host);
        // Pausing, stopping and destroying ends this activity, so the next host starts only from
        // what was saved.
        host.controller.pause().stop().destroy();

        AppHost again = started();
        // 300 frames give the restarted app time to load its saved game before the board is
        // compared.
        again.frames(300);
        assertEquals(board, StartTest.board(again));
        // A new deal is kept too.
        assertTrue(again.tapText("10"));
        again.frames(10);
        String dealt = StartTest.board(again);
        again.controller.pause().stop().destroy();
        AppHost third = started();
        third.frames(300);
        assertEquals(dealt, StartTest.board(third));
    }

    @Test
    public void theNewGameButtonDealsARandomGame() throws Exception {
        AppHost host = started();
        FreecellGame game = StartTest.game(host);
        long first = game.getGameNumber();
        String before = StartTest.board(host);
        assertTrue(host.screen(), host.tapText("10"));
        host.frames(10);
        assertTrue(first != game.getGameNumber() && !before.equals(StartTest.board(host)));
        assertTrue(host.screen(), host.screen().contains("\"#" + game.getGameNumber() + "\""));
    }

    @Test
    public void tappingTheTitlePlaysMagicalMovesToTheFoundations() throws Exception {
        // A deal with an ace on top of a pile, found with the game's own dealing.
        FreecellGame probe = new FreecellGame(new cards.DealSource());
        // Tries game numbers upward from 1 on a separate game built on the same deal source, until
        // some pile's last card is an ace. Each reset(false) deals the number set just before it.
        // If deal 1 has no ace on top but deal 2 has one, number ends at 2.
        int number = 0;
        boolean aceOnTop = false;
        while (!aceOnTop) {
            probe.setNextGameNumber(++number);
            probe.reset(false);
            for (int c = 0; c < 8; c++) aceOnTop |= probe.currentState.getCard(Cell.of(lastRow(probe, c), c)).rank == 1;
        }
        AppHost host = started();
        FreecellGame game = StartTest.game(host);
        assertTrue(host.tapText("#" + game.getGameNumber()));
        answerPrompt(host, String.valueOf(number));
        assertEquals(number, game.getGameNumber());

        // After the magical moves, some foundation must hold a card and no pile may end with an
        // ace, so every exposed ace was played home.
        assertTrue(host.screen(), host.tapText("44"));
        host.frames(60);
        int onFoundations = 0;
        // Columns 4 to 7 of row 0 are the foundations.
        for (int c = 4; c < 8; c++) if (game.currentState.getCard(Cell.of(0, c)) != null) onFoundations++;
        assertTrue(StartTest.board(host), onFoundations > 0);
        for (int c = 0; c < 8; c++) {
            Card top = game.currentState.getCard(Cell.of(lastRow(game, c), c));
            assertTrue(StartTest.board(host), top == null || top.rank != 1);
        }
    }

    @Test
    public void aWonGameShowsTheTrophyAndSendsTheHighScore() throws Exception {
        AppHost host = started();
        app.game.GameBoardScreen<?, ?, ?, ?> screen = screen(host);
        java.util.List<game.event.GameEvent> sent = new java.util.ArrayList<>();
        screen.context.messageBus.addListener(sent::add);
        // Clearing the analytics record first means the later count of submissions covers only
        // this win.
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(host.activity).events.clear();
        // A saved game whose piles hold each suit in order (kings down to sevens over sixes down to aces), loaded as Load Game does.
        java.util.List<Card> order = new java.util.ArrayList<>();
        // Lays out 52 cards row by row across eight piles. Columns 1 to 4 take seven rows with
        // ranks 13 down to 7, and columns 5 to 8 take six rows with ranks 6 down to 1; each column
        // keeps the suit at index (col - 1) mod 4. Row 1 adds ranks 13 and 6 for each of the four
        // suits, and row 7 adds only the four sevens, giving 4·7 + 4·6 = 52.
        for (int row = 1; row <= 7; row++) {
            for (int col = 1; col <= 8; col++) {
                if (row <= (col <= 4 ? 7 : 6)) order.add(Card.of(cards.Suit.values()[(col - 1) % 4], col <= 4 ? 14 - row : 7 - row));
            }
        }
        java.util.Collections.reverse(order);
        // The autosave handler supplies a state whose moves are replaced by a single initial deal,
        // so the loaded game starts from this layout with no history.
        com.rensalix.serializable.state.TwoPlayerBoardGameState state = screen.context.gameLoader.autosaveHandler.createState();
        state.getMoves().clear();
        state.getMoves().add(com.rensalix.serializable.freecell.FreecellPieceMove.initialDeck(new cards.SeededDeck(4242, order)));
        // The autosave's own serializer gives the bytes the same form a saved game has. The
        // restore is posted to the libGDX thread because it changes the screen.
        byte[] saved = screen.context.gameLoader.autosave.serializer.serialize(state);
        com.badlogic.gdx.Gdx.app.postRunnable(() -> screen.restore(saved));
        host.frames(30);
        // Magical Moves (the title) plays every card home: the last move wins.
        assertTrue(host.screen(), host.tapText("44"));
        host.frames(60);
        assertTrue(StartTest.game(host).isWon());
        app.freecell.FreecellHud hud = (app.freecell.FreecellHud) screen.hud;
        assertTrue(hud.view.trophyImage.isVisible() && !hud.view.titleLabel.isVisible());
        assertTrue(sent.toString(), sent.stream().anyMatch(e -> e.getType() == game.event.EventType.NEW_HIGH_SCORE));
        assertEquals("the score goes to the leaderboard once", 1, sent.stream().filter(e -> e.getType() == game.event.EventType.SCORE_SUBMITTED).count());
        assertEquals(1, com.google.firebase.analytics.FirebaseAnalytics.getInstance(host.activity).events.stream()
                .filter(e -> e.name.equals("score_submitted_Single")).count());
        // A game loaded after the win takes the trophy down again.
        com.badlogic.gdx.Gdx.app.postRunnable(() -> screen.restore(saved));
        host.frames(30);
        assertTrue(!hud.view.trophyImage.isVisible() && hud.view.titleLabel.isVisible());
        // The same score again is no new record.
        sent.clear();
        assertTrue(host.tapText("44"));
        host.frames(60);
        assertTrue(StartTest.game(host).isWon());
        assertTrue(sent.toString(), sent.stream().noneMatch(e -> e.getType() == game.event.EventType.NEW_HIGH_SCORE));
    }

    /** The marker's image shows on the board over its cell. */
    static void assertMarks(Board board, app.tileview.CellMarker<Cell> marker, Cell cell) {
        // getX(1) and getY(1) read the image's center, because libGDX's Align.center is 1. They
        // must match the cell position to within a pixel, so a marker drawn off its cell fails.
        assertEquals(cell, marker.cell);
        assertTrue(marker.image != null && marker.image.isVisible() && marker.image.getStage() != null);
        ScreenPoint p = board.getCellPosition(cell);
        assertEquals(p.x, marker.image.getX(1), 1f);
        assertEquals(p.y, marker.image.getY(1), 1f);
    }

    @Test
    public void fromTheStartTheBoardMarksItsCellsAndTheNextNeededCards() throws Exception {
        AppHost host = started();
        FreecellGame game = StartTest.game(host);
        Board board = board(host);
        app.freecell.FreecellBoard view = view(host);
        // getCells gives the cells of the next needed cards. Each highlight marker up to that
        // count must mark its cell, and spare markers must hold no cell.
        java.util.List<Cell> needed = game.getCells();
        assertTrue(StartTest.board(host), !needed.isEmpty());
        for (int i = 0; i < view.highlightCells.size(); i++) {
            if (i < needed.size()) assertMarks(board, view.highlightCells.get(i), needed.get(i));
            else assertNull(view.highlightCells.get(i).cell);
        }
        for (int i = 0; i < 4; i++) {
            assertMarks(board, view.emptyCells.get(i), Cell.of(0, i));
            assertMarks(board, view.foundationCells.get(i), Cell.of(0, 4 + i));
            assertMarks(board, view.freecellCells.get(i), Cell.of(0, 4 + i));
        }
        // The free cell button must be on the stage with a non-zero width, so it has been laid
        // out.
        assertTrue(view.freecellButton.image.getStage() != null && view.freecellButton.image.getWidth() > 0);
    }

    @Test
    public void theHelpShowsTheTutorialPageAndBackReturnsToTheGame() throws Exception {
        AppHost host = started();
        app.game.GameBoardScreen<?, ?, ?, ?> screen = screen(host);
        // What BoardGameApp does on the first start when help is due.
        com.badlogic.gdx.Gdx.app.postRunnable(screen::showHelp);
        host.frames(10);
        assertTrue(host.screen(), host.screen().startsWith("screen: TutorialScreen"));
        app.ui3.TutorialScreen tutorial = (app.ui3.TutorialScreen) screen.currentScreen();
        // The page's content must be exactly the one image name, and its preview must hold a
        // drawable.
        assertEquals(java.util.List.of("freecellTutorialEnglish.jpg"), tutorial.content.lines);
        assertTrue(tutorial.preview.getDrawable() != null);
        // Back closes the tutorial page and must leave the main screen on top.
        host.back();
        assertTrue(host.screen(), host.screen().startsWith("screen: MainScreen"));
        // Under the page, the scripted tutorial deals its game, then plays one stage a showing.
        assertEquals(517, StartTest.game(host).getGameNumber());
        String dealt = StartTest.board(host);
        // A second showing plays the next stage, so the board after it differs from the dealt one.
        com.badlogic.gdx.Gdx.app.postRunnable(screen::showHelp);
        host.frames(10);
        host.back();
        String played = StartTest.board(host);
        assertTrue(played, !dealt.equals(played));
        // Its moves are legal: every foundation keeps its suit, so all 52 cards are still there.
        int cards = 0;
        // Counts the cards in the board text. Lines other than the highlighted one list
        // two-character tokens after the colon, with "--" for empty. A pile or free cell token
        // counts one, while a foundation token counts its rank, found as its position in the rank
        // string plus one, since a foundation shows only its top card. A foundation token starting
        // with 5 counts 5, and one starting with K counts 13.
        for (String line : played.split("\n")) {
            if (line.startsWith("highlighted")) continue;
            for (String t : line.substring(line.indexOf(':') + 1).trim().split(" ")) {
                if (t.length() == 2 && !t.equals("--")) {
                    cards += line.startsWith("foundations") ? "A23456789TJQK".indexOf(t.charAt(0)) + 1 : 1;
                }
            }
        }
        assertEquals(played, 52, cards);
    }
}
