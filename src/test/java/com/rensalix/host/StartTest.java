/*
 * Launches the app through AppHost under Robolectric and prints text snapshots: the screen dump,
 * any Android dialogs showing, and the FreeCell board as read from its tile actors. The main test
 * checks the splash screen and then the main screen after 300 frames. It then replays an optional
 * action script named by the actions system property, handing each line to act (or restarting the
 * app), answering Play Games screens and printing a snapshot after each line. The game and board
 * helpers use reflection and board internals to read the state the UI draws, and ScreenJobsTest
 * reuses them.
 */
package com.rensalix.host;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import app.freecell.FreecellGame;
import app.tileview.TileImage;
import cards.Card;
import com.rensalix.serializable.tile.Cell;
import game.board.Board;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

/**
 * The start: AndroidLauncher under Robolectric, then a user's actions, one a line, from the file named
 * by -Dactions (tap X Y | tap TEXT | drag X1 Y1 X2 Y2 | back | key NAME | type TEXT | link URL | wait N
 * | restart), printing what the screen shows after each.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static FreecellGame game(AppHost host) throws ReflectiveOperationException {
        Object component = host.activity.delegate.component;
        // Reads the component's private gameTableProvider field and calls its Provider; the cast
        // fails if the provided game is not a FreecellGame.
        Field f = component.getClass().getDeclaredField("gameTableProvider");
        f.setAccessible(true);
        return (FreecellGame) ((javax.inject.Provider<?>) f.get(component)).get();
    }

    static String card(Card c) {
        if (c == null) return "--";
        // Rank indexes the string from 1: rank 10 gives substring(9, 10), which is "T", and the
        // suit adds its name's first letter. A rank outside 1 to 13 throws.
        String r = "A23456789TJQK".substring(c.rank - 1, c.rank);
        return r + c.getSuit().name().charAt(0);
    }

    /** The board as drawn, by pile: free cells and foundations, then the eight piles bottom card first. */
    static String board(AppHost host) throws ReflectiveOperationException {
        Board<?> board = FreecellJobsTest.board(host);
        StringBuilder sb = new StringBuilder("free cells:");
        // Row 0 holds the free cells in columns 0 to 3 and the foundations in columns 4 to 7; an
        // empty one prints as "--".
        for (int c = 0; c < 4; c++) sb.append(' ').append(card(shown(board, Cell.of(0, c))));
        sb.append("\nfoundations:");
        for (int c = 4; c < 8; c++) sb.append(' ').append(card(shown(board, Cell.of(0, c))));
        for (int c = 0; c < 8; c++) {
            sb.append("\npile ").append(c + 1).append(':');
            // Piles are read from rows 1 to 20 of each column, and empty cells are skipped rather
            // than printed.
            for (int r = 1; r <= 20; r++) {
                Card card = shown(board, Cell.of(r, c));
                if (card != null) sb.append(' ').append(card(card));
            }
        }
        // The cards under the highlight markers, found by where the markers are drawn.
        sb.append("\nhighlighted:");
        for (app.tileview.CellMarker<Cell> marker : FreecellJobsTest.view(host).highlightCells) {
            if (marker.image == null || !marker.image.isVisible()) continue;
            for (Cell cell : app.freecell.Cells.boardSize) {
                geometry.ScreenPoint p = board.getCellPosition(cell);
                // A visible marker is matched to the cell whose board position lies within 1 unit
                // of the marker image's centre (alignment 1 in libGDX).
                if (Math.abs(p.x - marker.image.getX(1)) < 1 && Math.abs(p.y - marker.image.getY(1)) < 1) sb.append(' ').append(card(shown(board, cell)));
            }
        }
        return sb.append('\n').toString();
    }

    /** The card whose actor the board shows at the cell, or null. */
    static Card shown(Board<?> board, Cell cell) {
        TileImage<?> tile = (TileImage<?>) board.tiles.tileStore.get(cell);
        // A tile counts only when it is visible and still on a stage, so hidden or removed card
        // actors read as empty.
        return tile != null && tile.isVisible() && tile.getStage() != null ? (Card) tile.cell : null;
    }

    /** The texts a view shows, its children's included, each in quotes. */
    static String texts(android.view.View view) {
        StringBuilder sb = new StringBuilder();
        // Only shown TextViews with non-empty text are printed; ViewGroups are walked recursively,
        // children in order.
        if (view instanceof android.widget.TextView && view.isShown() && ((android.widget.TextView) view).getText().length() > 0) {
            sb.append(" \"").append(((android.widget.TextView) view).getText()).append('"');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) sb.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The screen, the Android dialogs showing over the game, and the board. */
    static String show(AppHost host) throws ReflectiveOperationException {
        StringBuilder dialogs = new StringBuilder();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // Prints only dialogs that are still showing, each with its class name and texts.
            if (d.isShowing()) dialogs.append("android dialog: ").append(d.getClass().getSimpleName()).append(texts(d.getWindow().getDecorView())).append('\n');
        }
        return host.screen() + dialogs + board(host);
    }

    static void act(AppHost host, String line) {
        // Splits off the verb, and the rest is split again for numeric arguments: "drag 10 20 30
        // 40" gives n of four numbers.
        String[] w = line.trim().split("\\s+", 2);
        String rest = w.length > 1 ? w[1] : "";
        String[] n = rest.split("\\s+");
        switch (w[0]) {
            case "tap":
                // "tap" with exactly two numbers taps coordinates; anything else is taken as
                // visible text to tap.
                if (rest.matches("-?[\\d.]+\\s+-?[\\d.]+")) host.tap(Float.parseFloat(n[0]), Float.parseFloat(n[1]));
                else if (!host.tapText(rest)) System.out.println("(no visible \"" + rest + "\")");
                break;
            case "drag":
                host.drag(Float.parseFloat(n[0]), Float.parseFloat(n[1]), Float.parseFloat(n[2]), Float.parseFloat(n[3]));
                break;
            case "back":
                host.back();
                break;
            case "type":
                if (!host.type(rest)) System.out.println("(no open text prompt)");
                break;
            case "link":
                host.controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(rest)));
                host.frames(5);
                break;
            case "key":
                // The name gets a KEYCODE_ prefix, so "key DPAD_DOWN" sends KEYCODE_DPAD_DOWN.
                host.key(android.view.KeyEvent.keyCodeFromString("KEYCODE_" + rest));
                break;
            case "wait":
                host.frames(Integer.parseInt(rest));
                break;
            default:
                System.out.println("(unknown action: " + line + ")");
        }
    }

    @Test
    public void startsAndShowsTheGame() throws Exception {
        AppHost host = new AppHost();
        // Captured before any frame runs, so it shows the first screen; the test expects the
        // splash screen there.
        String splash = host.firstScreen + board(host);
        System.out.println("=== start ===\n" + splash);
        host.frames(300);
        String main = show(host);
        System.out.println("=== after 300 frames ===\n" + main);
        assertTrue(splash, splash.startsWith("screen: SplashScreen"));
        assertTrue(main, main.startsWith("screen: MainScreen") && game(host).getGameNumber() > 0);
        String file = System.getProperty("actions");
        List<String> actions = file == null || file.isEmpty() ? Collections.emptyList() : readLines(file);
        for (String line : actions) {
            // Blank lines and lines starting with # are skipped and print no snapshot.
            if (line.isBlank() || line.startsWith("#")) continue;
            if (line.trim().equals("restart")) {
                // The user closes the app and opens it again. An app that closed itself (BACK on the
                // main screen) is finishing, and libGDX's pause then waits for the GL thread's frames.
                AppHost closing = host;
                Runnable close = () -> closing.controller.pause().stop().destroy();
                if (closing.activity.isFinishing()) {
                    GdxHost.drawWhile(close);
                } else {
                    close.run();
                }
                // Its dialogs went with it.
                org.robolectric.shadows.ShadowDialog.reset();
                host = new AppHost();
                host.frames(300);
            } else {
                act(host, line);
            }
            // Keeps answering until answerPlayGames returns -1, so several Play Games screens in a
            // row are all handled before the snapshot.
            while (host.answerPlayGames() != -1) {
                System.out.println("(a Play Games screen answered)");
            }
            System.out.println("=== " + line + " ===\n" + show(host));
        }
    }

    static List<String> readLines(String file) {
        try {
            return Files.readAllLines(Paths.get(file));
        } catch (IOException e) {
            // A missing or unreadable actions file fails the test with the path in the message.
            throw new IllegalArgumentException("cannot read actions from " + file, e);
        }
    }
}
