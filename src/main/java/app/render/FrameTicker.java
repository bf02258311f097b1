/*
 * Counts calls to tick() in a public long that callers read or reset directly.
 */
package app.render;

/**
 * Counts rendered frames.
 */
public class FrameTicker {
    public long frames;

    public void tick() {
        frames++;
    }
}
