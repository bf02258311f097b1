/*
 * Builds menu layouts on libGDX tables: a two-button top row, and a full screen filled from a
 * ScreenModel's header, optional subtitle, entries and optional footer, with focus neighbours
 * wired through the entries, header and footer.
 */
package app.ui3;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.ui.UiFactory;
import app.ui2.ActionButton;
import app.ui2.NeighborLinker;
import app.ui2.Selectable;
import app.game.GameController;
import uikit.ItemFactory;
import layout.LayoutHelper;
import util.ActorRef;

import java.util.ArrayList;
import java.util.Iterator;

public final class MenuLayouts {
    public static Table buildButtonRow(final UiFactory ui, final GameController controller, final float totalWidth) {
        final ActionButton backButton = ui.createPrimaryButton(android.support.v4.media.a_2.a(2), new MenuCallbackRunner(controller, 3));
        // Code 4 has no case of its own in ActionRunner, so this button opens the menu through the
        // default branch.
        final ActionButton actionButton = ui.createPrimaryButton(android.support.v4.media.a_2.a(4), new ActionRunner(controller, 4));
        final Table table = LayoutHelper.twoButtonRow(totalWidth, 150, backButton, actionButton);
        // Sets the linked flag that ScreenManager.focusDefault looks for when it chooses the first
        // actor to focus.
        backButton.links.linked = true;
        return table;
    }

    public static void populateScreen(final ScreenBase screenBase, final ScreenModel screenModel, final float width, final UiFactory uiFactory) {
        // Removes any earlier layout, so the screen can be rebuilt by calling this method again.
        screenBase.clearChildren();
        final Group headerGroup = screenModel.getHeader();
        screenBase.add(headerGroup).prefWidth(width).expand().top();
        screenBase.row();
        final String subtitle = screenModel.getSubtitle();
        if (subtitle != null) {
            screenBase.add(uiFactory.createFontLabel(subtitle, uiFactory.fonts.smallFont));
            screenBase.row().padTop(120.0f);
        }
        final ArrayList<Actor> list = new ArrayList<Actor>();
        final Iterator<ScreenEntry> iterator = screenModel.getEntries().iterator();
        while (iterator.hasNext()) {
            final ScreenEntry entry = iterator.next();
            list.add(ItemFactory.addEntry(screenBase, entry.label, uiFactory, entry.action, entry.style));
        }
        // Links the entries in the order they were added, so navigation steps from each entry to
        // the next.
        NeighborLinker.linkSequence(list, false);
        final Group navGroup = screenModel.getFooter();
        if (navGroup != null) {
            screenBase.add(navGroup).prefWidth(width).expand().bottom();
        } else {
            // Without a footer, a padded row holding an empty expanding actor takes up the
            // leftover space.
            screenBase.row().padTop(200.0f);
            screenBase.add(new Actor()).expand();
        }
        // With no entries there is no first or last entry to attach the header and footer to, so
        // linking stops here.
        if (list.isEmpty()) {
            return;
        }
        final ArrayList<Selectable> headerSelectables = new ArrayList<Selectable>();
        // A null header contributes no selectables.
        if (headerGroup != null) {
            final Iterator<Actor> headerIterator = headerGroup.getChildren().iterator();
            while (headerIterator.hasNext()) {
                final Actor child = headerIterator.next();
                if (child instanceof Selectable) {
                    headerSelectables.add((Selectable)child);
                }
            }
        }
        final ArrayList<Selectable> footerSelectables = new ArrayList<Selectable>();
        if (navGroup != null) {
            final Iterator<Actor> footerIterator = navGroup.getChildren().iterator();
            while (footerIterator.hasNext()) {
                final Actor child = footerIterator.next();
                if (child instanceof Selectable) {
                    footerSelectables.add((Selectable)child);
                }
            }
        }
        // Header selectables are linked with the first entry, and the last entry with the footer
        // selectables. Only direct children that implement Selectable take part.
        NeighborLinker.linkGroups(headerSelectables, new ActorRef<Actor>(list.get(0)));
        NeighborLinker.linkGroups(new ActorRef<Actor>(list.get(list.size() - 1)), footerSelectables);
    }
}
