package selection;

/**
 * A cell the game screen keeps marked as selected.
 */
public interface SelectedCell {
}
