package app.ui3;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

/**
 * Abstraction over the parts that make up a menu screen: a main table, a
 * list of option entries, a side table and an optional subtitle.
 */
public interface MenuView {

	/**
	 * Produces the main table of the menu.
	 *
	 * @return the main {@link Table}
	 */
	Table createMainTable();

	/**
	 * Returns the list of option entries of the menu.  Each {@link MenuOption}
	 * pairs a label with a task.
	 *
	 * @return the option entries
	 */
	List<MenuOption> menuItems();

	/**
	 * Produces the side table of the menu.
	 *
	 * @return the side {@link Table}
	 */
	Table createSideTable();

	/**
	 * Returns the subtitle of the menu, or {@code null} if there is none.
	 */
	String getSubtitle();

}
