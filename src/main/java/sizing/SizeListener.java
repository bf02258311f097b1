/*
 * A single callback that receives a group's new board size after each resize.
 */
package sizing;

import geometry.BoardSize;

/** Told the new size of a group whenever it is resized. */
public interface SizeListener {
    void onSizeChanged(BoardSize size);
}
