/*
 * Base for screens that list up to 48 items, each shown as an image, a count label and a button.
 * Subclasses supply the items, their texture names, the image size and what selecting an item
 * does. This class builds the top row, a header, the model's coin balance label and a scrolling
 * item table. It keeps the item and button lists aligned, so refreshLabels can update the balance
 * and every button text in place.
 */
package app.ui3;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;

import app.factory.ActionRunnable;
import app.scores.TypeFilter;
import app.ui.ButtonColorProvider;
import app.ui.ScrollInsetProvider;
import app.ui.UiFactory;
import app.ui2.ActionButton;
import callbacks.ScrollIntoViewTask;
import app.game.GameController;
import app.platform.DeviceInfo;
import device.ScreenShape;
import game.assets.AssetManagerUtils;
import game.event.EventBus;
import game.event.FilteredHandler;
import game.event.GameEvent;
import layout.LayoutHelper;
import geometry.BoardSize;
import app.observable.ObservableValue;
import handlers.ScreenHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class ScreenWithItems<T extends MenuEntry> extends ScreenBase {
    public static final int DEFAULT_PAGE;
    private static final String COUNT_SUFFIX = "\u8353";
    public final UiFactory widgets;
    public final EventBus<? super GameEvent> eventBus;
    public final GameController controller;
    public final ScreenActionHandler model;
    public final DeviceInfo skinProvider;
    public final ScreenShape screenShape;
    /**
     * Parallel to items: the button at index i belongs to the item at index i.
     */
    public final List<ActionButton> buttons;
    public final List<Actor> actors;
    public final Label countLabel;
    public final Table itemTable;
    public final ScrollPane scrollPane;
    public final List<T> items;

    static {
        DEFAULT_PAGE = 0;
    }

    public ScreenWithItems(final UiFactory widgets, final EventBus<? super GameEvent> eventBus, final ScreenActionHandler model, final DeviceInfo skinProvider, final ScreenShape screenShape, final GameController controller) {
        this.buttons = new ArrayList<ActionButton>();
        this.widgets = widgets;
        this.eventBus = eventBus;
        this.controller = controller;
        this.model = model;
        this.skinProvider = skinProvider;
        this.screenShape = screenShape;
        // Code 0 makes ActionRunner call goBack.
        final ActionButton backBtn = widgets.createPrimaryButton(android.support.v4.media.a_2.a(2), new ActionRunner(controller, 0));
        backBtn.links.linked = true;
        (this.actors = new ArrayList<Actor>()).add(backBtn);
        // Shows the coin balance, formatted by formatCount.
        this.countLabel = widgets.createBodyLabel(this.formatCount(model.getCoinBalance()));
        this.itemTable = new Table();
        this.scrollPane = widgets.wrapInScrollPane(this.itemTable);
        this.items = new ArrayList<T>();
        // Registered once: refresh runs on every show and resize.
        this.eventBus.addListener(new FilteredHandler(TypeFilter.ALT_FILTER, new ScreenHandler(this, 6)));
    }

    public abstract void onItemSelected(final T p0);

    public abstract String getItemName(final T p0);

    public abstract List<T> getItems();

    public abstract BoardSize getItemSize();

    @Override
    public void refresh(final BoardSize sz) {
        this.validate();
        // Clears every child and then re-adds the top row, header, count label and scroll pane, so
        // refresh can be repeated any number of times.
        this.clearChildren();
        final float maxwidth = sz.width;
        final float buttonSize = 150;
        this.add(LayoutHelper.buttonRow(maxwidth, buttonSize, this.actors)).prefWidth(maxwidth).top();
        this.row();
        this.add(this.widgets.createHeaderLabel(android.support.v4.media.a_2.a(43)));
        this.row();
        this.add(this.countLabel);
        this.row().padTop(50.0f);
        this.add(this.scrollPane).expand().padBottom(50.0f);
        final List<T> items = this.getItems();
        // Items are fetched again on each refresh, and the table, buttons and items are all
        // emptied before the loop refills them.
        this.itemTable.clearChildren();
        this.buttons.clear();
        this.items.clear();
        int count = 0;
        for (T item : items) {
            // The counter rises before the test, so at most 48 items are shown and the 49th ends
            // the loop.
            if (++count > 48) {
                break;
            }
            this.items.add(item);
            // getItemName supplies the texture asset name, which is loaded through the widget
            // factory's asset manager.
            final Image image = new Image(AssetManagerUtils.load(this.widgets.logger, this.widgets.assets, this.getItemName(item), Texture.class));
            image.setScaling(Scaling.fill);
            final BoardSize itemSize = this.getItemSize();
            this.itemTable.add(image).prefWidth(itemSize.width).prefHeight(itemSize.height).padRight(50.0f);
            // The middle column shows the item's index run through formatCount.
            this.itemTable.add(this.widgets.createBodyLabel(this.formatCount(item.getIndex()))).minWidth(300.0f);
            // Starts empty because the button's action and scroll task must receive the holder
            // before the button exists. setValue below fills it, so both read the button when they
            // run later.
            final ObservableValue labelHolder = new ObservableValue();
            final ActionButton button = this.widgets.createButton(this.itemButtonText(item), new ActionRunnable(this, labelHolder, item, 3), new ButtonColorProvider(this.widgets, 1), new ScrollInsetProvider(this.widgets, 1), new ScrollIntoViewTask(this, labelHolder, 6));
            labelHolder.setValue(button);
            this.buttons.add(button);
            this.itemTable.add(button).prefWidth(buttonSize).prefHeight(buttonSize);
            this.itemTable.row().padTop(70.0f);
        }
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public void onHide() {
    }

    /**
     * Appends COUNT_SUFFIX to the decimal value; for example, 250 gives "250" followed by that
     * suffix, and a negative value keeps its minus sign.
     */
    public final String formatCount(final int value) {
        return value + COUNT_SUFFIX;
    }

    /**
     * The button text is one of two strings, chosen by model.isOwned for the item's name.
     */
    public final String itemButtonText(final T item) {
        return this.model.isOwned(item.getLabel()) ? android.support.v4.media.a_2.a(33) : android.support.v4.media.a_2.a(35);
    }

    /**
     * Built only on request; BoardChooserScreen adds the result to actors so that it joins the top
     * row.
     */
    public ActionButton createActionButton() {
        return this.widgets.createPrimaryButton(android.support.v4.media.a_2.a(4), new MenuAction(this.controller, 0));
    }

    /**
     * Updates texts in place without rebuilding the table. The Math.min bound keeps the loop
     * inside both lists, even if they differ in length.
     */
    public void refreshLabels() {
        this.countLabel.setText(this.formatCount(this.model.getCoinBalance()));
        for (int i = 0; i < Math.min(this.items.size(), this.buttons.size()); ++i) {
            this.buttons.get(i).setText(this.itemButtonText(this.items.get(i)));
        }
    }
}
