/*
 * Fills in NeighborLinks so navigation can move between Selectables, either between two stacked
 * groups or along an ordered row or column.
 */
package app.ui2;

import common.ActorRef;

import java.util.ArrayList;
import java.util.List;

import stage.ScreenStage;

/**
 * Links selectables to their neighbors.
 */
public final class NeighborLinker {

	/**
	 * Each item gets the other group's list object itself, not a copy, replacing its previous list
	 * for that direction.
	 */
	public static void linkGroups(List<Selectable> northGroup, List<Selectable> southGroup) {
		for (Selectable top : northGroup) {
			top.links().southNeighbors = southGroup;
		}

		for (Selectable bottom : southGroup) {
			bottom.links().northNeighbors = northGroup;
		}
	}

	public static void linkSequence(List<?> items, boolean horizontal) {
		List<List<Selectable>> groups = new ArrayList<>();
		for (Selectable item : (List<Selectable>) items) {
			if (item != null) {
				groups.add(new ActorRef(item));
			}
		}

		// Horizontal sequences link west and east, vertical ones north and south.
		ScreenStage.Direction prevDirection = horizontal ? ScreenStage.Direction.west : ScreenStage.Direction.north;
		ScreenStage.Direction nextDirection = horizontal ? ScreenStage.Direction.east : ScreenStage.Direction.south;
		// Null items were skipped above, so their neighbors link directly; the first item's
		// previous and the last item's next become null. With three items, the middle gets the
		// first as previous and the third as next.
		for (int i = 0; i < groups.size(); i++) {
			List<Selectable> thisGroup = groups.get(i);
			List<Selectable> prevGroup = null;
			List<Selectable> nextGroup = null;

			if (i > 0) {
				prevGroup = groups.get(i - 1);
			}
			if (i + 1 < groups.size()) {
				nextGroup = groups.get(i + 1);
			}

			for (Selectable item : thisGroup) {
				item.links().setNeighbors(prevDirection, prevGroup);
				item.links().setNeighbors(nextDirection, nextGroup);
			}
		}
	}
}
