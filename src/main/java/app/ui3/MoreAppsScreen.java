/*
 * Shows a scrollable list of other apps under a top row of two buttons. The app list is loaded
 * once in the constructor from CatalogLoader with the current Settings. The buttons, title label,
 * table and scroll pane are also built once and reused, so refresh only lays them out again and
 * rebuilds the per-app rows for the given size.
 */
package app.ui3;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.scheduling.TaskRunnable;
import app.ui.UiFactory;
import app.ui2.ActionButton;
import app.game.GameController;
import platform.AppCatalog;
import apps.AppEntry;
import data.CatalogLoader;
import input.Listener;
import layout.LayoutHelper;
import geometry.BoardSize;
import app.platform.Settings;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class MoreAppsScreen extends ScreenBase {
    public final UiFactory widgets;
    public final GameController controller;
    public final AppCatalog appLoader;
    public final List<AppEntry> apps;
    public final List<Actor> appButtons;
    public final Label moreLabel;
    public final Table appTable;
    public final ScrollPane scrollPane;

    public MoreAppsScreen(@Provided final UiFactory widgets, @Provided final Settings settings, @Provided final CatalogLoader catalogLoader, @Provided final AppCatalog appLoader, final GameController controller, final BoardSize sz) {
        this.appLoader = appLoader;
        // Loaded only here; every refresh reuses this list.
        this.apps = catalogLoader.load(settings);
        this.widgets = widgets;
        this.controller = controller;
        final ActionButton backBtn = this.widgets.createPrimaryButton(android.support.v4.media.a_2.a(2), new ControllerAction(controller, 3));
        // Sets the linked flag that ScreenManager.focusDefault looks for.
        backBtn.links.linked = true;
        final ActionButton actionButton = this.widgets.createPrimaryButton(android.support.v4.media.a_2.a(4), new ControllerActionTask(controller, 2));
        this.appButtons = new ArrayList<Actor>();
        this.appButtons.add(backBtn);
        this.appButtons.add(actionButton);
        this.moreLabel = this.widgets.createFontLabel("More Games", this.widgets.fonts.getBigFont());
        this.appTable = new Table();
        this.scrollPane = this.widgets.wrapInScrollPane(this.appTable);
        // Lays out the screen for the size the factory was given.
        this.refresh(sz);
    }

    @Override
    public void refresh(final BoardSize sz) {
        this.validate();
        this.clearChildren();
        final float maxwidth = sz.width;
        final float buttonSize = 150;
        // The top row spans the full width, with buttons of size 150.
        this.add(LayoutHelper.buttonRow(maxwidth, buttonSize, this.appButtons)).prefWidth(maxwidth).top();
        this.row();
        this.add(this.widgets.createHeaderLabel(android.support.v4.media.a_2.a(30)));
        this.row();
        this.add(this.moreLabel);
        this.row().padTop(50.0f);
        this.add(this.scrollPane).expand().padBottom(50.0f);
        // Only the rows are rebuilt; the surrounding widgets stay the same instances from one
        // refresh to the next.
        this.appTable.clearChildren();
        int count = 0;
        for (final AppEntry entry : this.apps) {
            // The counter rises before the test, so entries 1 to 100 are shown and the loop stops
            // at the 101st.
            if (++count > 100) {
                break;
            }
            final Label appLabel = this.widgets.createCaptionLabel(entry.name);
            // 8 is libGDX's Align.left, so app names line up on the left edge of their 600-wide
            // column.
            appLabel.setAlignment(8);
            this.appTable.add(appLabel).minWidth(600.0f).padLeft(30.0f);
            // The label and the button share the same action.
            final TaskRunnable openAction = new TaskRunnable(this, entry, 11);
            appLabel.addListener(new Listener(openAction));
            final ActionButton actionBtn = this.widgets.createPrimaryButton(android.support.v4.media.a_2.a(30), openAction);
            this.appTable.add(actionBtn).prefWidth(buttonSize).prefHeight(buttonSize);
            // Padding set on the new row spaces each app row 70 below the previous one.
            this.appTable.row().padTop(70.0f);
        }
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public String getTitle() {
        return "More Apps";
    }

    @Override
    public void onHide() {
    }
}
