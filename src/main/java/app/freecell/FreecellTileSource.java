/*
 * Passes each render to the Animated board as an Update together with the onDone callback,
 * unchanged; a Render that is not an Update throws ClassCastException.
 */
package app.freecell;

import app.update.Animated;
import app.update.Update;
import render.Render;
import render.Renderer;

/**
 * Draws each FreeCell move result on the FreeCell board view.
 */
public final class FreecellTileSource implements Renderer<Render> {
    public final Animated board;

    public FreecellTileSource(Animated board) {
        this.board = board;
    }

    @Override
    public void draw(Render render, Runnable onDone) {
        board.applyUpdate((Update) render, onDone);
    }
}
