package app.ui3;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstraction over the parts that make up a menu screen: a main table, a
 * list of option entries, a side table and an optional subtitle.
 */
public interface MenuView extends ScreenModel {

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

	@Override
	default Group getHeader() {
		return createMainTable();
	}

	@Override
	default Iterable<ScreenEntry> getEntries() {
		List<ScreenEntry> entries = new ArrayList<>();
		for (MenuOption option : menuItems()) {
			entries.add(new ScreenEntry(option.label, option.action, option.enabled));
		}
		return entries;
	}

	@Override
	default Group getFooter() {
		return createSideTable();
	}
}
