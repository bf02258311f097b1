/*
 * clear() is the single declared operation; C is the cell type.
 */
package render;

/**
 * Marks cells on the board; clear() removes every mark.
 */
public interface Highlighter<C> {
    void clear();
}
