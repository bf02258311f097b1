/*
 * An immutable value; nothing checks that size is positive or that cell belongs to pile.
 */
package selection;

import com.rensalix.serializable.tile.Cell;

/**
 * Cards picked up from a pile (or a freecell or foundation): the pile index, how many cards and
 * the cell of the deepest one.
 */
public final class PileSelection {
    public final int pile;
    public final int size;
    public final Cell cell;

    public PileSelection(int pile, int size, Cell cell) {
        this.pile = pile;
        this.size = size;
        this.cell = cell;
    }
}
