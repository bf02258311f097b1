/*
 * draw accepts any Render, not only R, and reports completion through onDone.
 */
package render;

/**
 * Draws a processed move and runs onDone once it is shown.
 */
public interface Renderer<R extends Render> {
    void draw(Render render, Runnable onDone);
}
