/*
 * A single no-argument clear; C is the cell type of the selection.
 */
package selection;

/**
 * Drops the current selection.
 */
public interface SelectionClearer<C> {
    void clear();
}
