/*
 * Neighbor lists for one Selectable, one per direction, each null when nothing is linked that way.
 */
package app.ui2;

import java.util.List;

import stage.ScreenStage;

/**
 * A container for neighboring links.
 */
public final class NeighborLinks {
	public List<Selectable> westNeighbors;
	public List<Selectable> eastNeighbors;
	public List<Selectable> northNeighbors;
	public List<Selectable> southNeighbors;

	public boolean linked = false;

	/**
	 * Sets neighbors in the specified direction.
	 */
	public void setNeighbors(ScreenStage.Direction direction, List<Selectable> neighbors) {
		// Replaces the list for that direction; passing null clears it.
		switch (direction) {
			case north:
				northNeighbors = neighbors;
				break;
			case south:
				southNeighbors = neighbors;
				break;
			case east:
				eastNeighbors = neighbors;
				break;
			case west:
				westNeighbors = neighbors;
				break;
		}
	}
}
