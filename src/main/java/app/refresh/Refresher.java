/*
 * Single-callback type for anything that redraws on request.
 */
package app.refresh;

/** Something that can redraw itself from its current state. */
public interface Refresher {
    void refresh();
}
