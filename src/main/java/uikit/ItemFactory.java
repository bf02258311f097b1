/*
 * Static helper that creates a primary or secondary button and appends it to a menu table as its
 * own row.
 */
package uikit;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.ui.UiFactory;
import app.ui2.ActionButton;

/** Adds one full-width entry button as its own row of a menu table. */
public final class ItemFactory {
    private ItemFactory() {
    }

    /** A highlighted entry gets the secondary button style, the others the primary one. */
    public static Actor addEntry(final Table table, final String label, final UiFactory ui, final Runnable action, final boolean highlighted) {
        final ActionButton button = highlighted ? ui.createSecondaryButton(label, action) : ui.createPrimaryButton(label, action);
        // Sizing is fixed: at least 600 wide, preferably 150 high, with 20 above; row() then
        // closes the row so the next entry starts below.
        table.add(button).minWidth(600.0f).prefHeight(150.0f).padTop(20.0f);
        table.row();
        return button;
    }
}
