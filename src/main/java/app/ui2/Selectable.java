package app.ui2;

/**
 * An actor that can be selected and that links to its neighbors.
 */
public interface Selectable {
	void deselect();
	/**
	 * Neighbor links used to move the selection between actors.
	 */
	NeighborLinks links();
	void select();
}
