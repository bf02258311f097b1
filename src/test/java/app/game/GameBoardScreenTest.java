/*
 * Builds a GameBoardScreen on a headless libGDX setup and feeds raw touch and key events through
 * an InputMultiplexer, recording what reaches the CellInputListener. setUp installs native GL and
 * silent proxies for the Gdx globals and builds a GameContext by reflection. It then sizes the
 * viewport, initialises the screen and pushes its play view, in that order. TestBoard provides two
 * 100x100 cells, so each test can check which cell a gesture landed on from the text logged in
 * calls.
 */
package app.game;

import static org.junit.Assert.assertEquals;

import app.analytics.AnalyticsLogger;
import app.factory.ExitCallback;
import app.logging.LoggerFactory;
import app.observable.ObservableValue;
import app.platform.Settings;
import app.ui2.SelectorImage;
import app.ui3.ScreenBase;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.rensalix.host.GdxHost;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import game.board.BoardBase;
import geometry.ScreenPoint;
import direction.CellDirection;
import input.CellInputListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import selection.InputSelection;
import selection.Selection;

/** Drives touches and keys through GameBoardScreen as BoardGameApp wires it. */
public class GameBoardScreenTest {
    /**
     * Log of every listener call and exit request in arrival order; the tests compare it as a
     * whole.
     */
    final List<String> calls = new ArrayList<>();
    GameBoardScreen screen;
    InputMultiplexer input;

    /** A device stand-in: ints answer `size`, other primitives zero/false, objects null. */
    static <T> T quiet(Class<T> type, int size) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            Class<?> r = m.getReturnType();
            if (r == int.class) return size;
            if (r == boolean.class) return false;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            return null;
        }));
    }

    /** The board alone as the bottom screen; the real one is MainScreen with its button bar. */
    static class BoardScreen extends ScreenBase {
        BoardScreen(com.badlogic.gdx.scenes.scene2d.Actor board) {
            // The board expands to fill the screen's space.
            add(board).expand().fill();
        }

        @Override public boolean isModal() { return false; }

        @Override public String getTitle() { return "Board"; }

        @Override public void onHide() { }
    }

    static class TestBoard extends BoardBase {
        TestBoard(AssetManager assets) {
            // Sized the same as the viewport, so board coordinates match world coordinates.
            setSize(800, 600);
            SelectorImage<Cell> left = new SelectorImage<>(Cell.of(0, 0), assets);
            // Cell (0,0) covers x 0–100 and cell (0,1) covers x 200–300, both along the bottom 100
            // units, with an empty gap between them.
            left.setBounds(0, 0, 100, 100);
            SelectorImage<Cell> right = new SelectorImage<>(Cell.of(0, 1), assets);
            right.setBounds(200, 0, 100, 100);
            addActor(left);
            addActor(right);
        }

        @Override public void setFrontImage(String path) { }

        @Override public void applyDimension(com.rensalix.serializable.tile.DimensionType dimension) { }
    }

    @Before
    public void setUp() throws Exception {
        GdxHost.loadNatives();
        Gdx.gl = Gdx.gl20 = GdxHost.gl(GL20.class);
        Gdx.graphics = quiet(Graphics.class, 600);
        Gdx.input = quiet(com.badlogic.gdx.Input.class, 0);
        Gdx.app = quiet(com.badlogic.gdx.Application.class, 0);
        Gdx.files = quiet(com.badlogic.gdx.Files.class, 0);
        Texture selector = new Texture(new Pixmap(2, 2, Pixmap.Format.RGBA8888));
        AssetManager assets = new AssetManager() {
            {
                // Registers a 2x2 texture under "no_selector.png" in memory, so a lookup of that
                // name finds it without reading a file.
                addAsset("no_selector.png", Texture.class, selector);
            }
        };

        CellInputListener game = new CellInputListener() {
            @Override public void dragStart(Coordinate cell, ScreenPoint from, boolean leftSide) { calls.add("dragStart " + cell); }
            @Override public void hover(Coordinate cell) { calls.add("hover " + cell); }
            @Override public void keyDown(Coordinate cell, int keyCode) { calls.add("key " + cell); }
            @Override public void drag(Coordinate cell, ScreenPoint at) { calls.add("drag " + cell); }
            @Override public void cancel() { calls.add("cancel"); }
            @Override public void directionPressed(CellDirection direction) { calls.add("direction " + direction); }
            @Override public void dragEnd(Coordinate cell, ScreenPoint to, boolean leftSide) { calls.add("dragEnd " + cell); }
            @Override public void tap(Coordinate cell, int count, boolean primary, boolean secondary) { calls.add("tap " + cell); }
        };
        Selection<Coordinate> selection = new InputSelection(game);
        BoardBase.BoardBaseFactory factory = dimension -> new TestBoard(assets);
        ExitCallback exit = () -> calls.add("exit");

        // GameContext is built from its first public constructor, with each parameter filled by
        // its type; any parameter type not matched here stays null.
        Constructor<?> ctor = GameContext.class.getConstructors()[0];
        Object[] args = new Object[ctor.getParameterCount()];
        Class<?>[] types = ctor.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
            if (types[i] == ObservableValue.class) args[i] = new ObservableValue<>();
            else if (types[i] == AnalyticsLogger.class) args[i] = quiet(AnalyticsLogger.class, 0);
            else if (types[i] == LoggerFactory.class) args[i] = new LoggerFactory();
            else if (types[i] == Selection.class) args[i] = selection;
            else if (types[i] == BoardBase.BoardBaseFactory.class) args[i] = factory;
            else if (types[i] == ExitCallback.class) args[i] = exit;
            else if (types[i] == Settings.class) args[i] = Settings.GOOGLE;
        }
        GameContext context = (GameContext) ctor.newInstance(args);

        ExtendViewport viewport = new ExtendViewport(800, 600);
        screen = new GameBoardScreen(context, viewport, Dimension.of(1, 2), null, null) {
            @Override
            public ScreenBase createPlayView(geometry.BoardSize size) {
                return new BoardScreen(board);
            }
        };
        // What BoardGameApp.resize does once the surface has its size.
        viewport.update(800, 600, true);
        screen.init();
        // The play view is pushed after init and forms the bottom of the screen stack that BACK
        // falls back to.
        screen.pushScreen(screen.playView);
        // GestureDetector sees each event before the screen does, so taps and drags are recognised
        // as gestures first.
        input = new InputMultiplexer(new GestureDetector(screen), screen);
    }

    @Test
    public void tapOnCellReachesSelection() {
        // Screen y runs downward: y 550 on a 600-high screen is world y 50, which with x 50 lies
        // inside cell (0,0).
        input.touchDown(50, 550, 0, 0);
        input.touchUp(50, 550, 0, 0);
        assertEquals(List.of("tap " + Cell.of(0, 0)), calls);
    }

    @Test
    public void dragPicksUpMovesAndDropsOnCells() {
        // The drag passes from the left cell through the gap at x 150 into the right cell at x
        // 250; the expected log has no entry for the gap.
        input.touchDown(50, 550, 0, 0);
        input.touchDragged(150, 550, 0);
        input.touchDragged(250, 550, 0);
        input.touchUp(250, 550, 0, 0);
        assertEquals(List.of("dragStart " + Cell.of(0, 0), "drag " + Cell.of(0, 1), "dragEnd " + Cell.of(0, 1)), calls);
    }

    @Test
    public void backPopsTheTopScreenThenAsksToExit() {
        ScreenBase menu = new BoardScreen(new com.badlogic.gdx.scenes.scene2d.Actor());
        screen.registerScreen(menu);
        screen.pushScreen(menu);
        // The first BACK only pops the menu, leaving the play view on top without asking to exit.
        input.keyDown(Keys.BACK);
        assertEquals(screen.playView, screen.currentScreen());
        assertEquals(List.of(), calls);
        // With only the play view left, BACK calls the exit callback and does not pop the view.
        input.keyDown(Keys.BACK);
        assertEquals(screen.playView, screen.currentScreen());
        assertEquals(List.of("exit"), calls);
    }
}
