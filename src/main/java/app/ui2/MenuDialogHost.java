/*
 * Builds each dialog as a full-stage Table dimmed with 70% black, stacking an optional header, an
 * optional wrapped body text and a column of primary buttons. showConfirm and showNotice both
 * funnel into showDialog with an empty title: the confirm carries one button, the notice none.
 * When the stage is a ScreenStage, the buttons also take D-pad focus.
 */
package app.ui2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;
import java.util.List;

import app.ui.ActionMenu;
import app.ui.UiFactory;
import layout.DrawableFactory;
import stage.ScreenStage;

/**
 * Shows an ActionMenu over the whole stage: title, subtitle and one button per item. Choosing an
 * item closes the menu and runs its action; a menu without items closes when tapped.
 */
public final class MenuDialogHost implements DialogHost {
    public final UiFactory ui;

    public MenuDialogHost(UiFactory ui) {
        this.ui = ui;
    }

    @Override
    public void showConfirm(Stage stage, String text, Runnable action, String actionLabel) {
        ActionMenu menu = new ActionMenu("", text);
        menu.items.add(new ActionMenu.ActionItem(actionLabel, action));
        showDialog(stage, menu);
    }

    @Override
    public void showNotice(String message) {
        // The notice goes to the stage held by the UI factory, not to one passed in. Having no
        // items, it closes on any tap.
        showDialog(ui.stageHolder.getValue(), new ActionMenu("", message));
    }

    @Override
    public void showDialog(Stage stage, ActionMenu menu) {
        final Table dialog = new Table();
        // BACK closes it without an answer (GameBoardScreen.keyDown finds it by name).
        dialog.setName("dialog");
        dialog.setFillParent(true);
        // Touchable.enabled combined with fill-parent makes the dialog catch taps meant for the
        // screen below.
        dialog.setTouchable(Touchable.enabled);
        dialog.setBackground(DrawableFactory.fromColor(new Color(0f, 0f, 0f, 0.7f)));
        // title and subtitle must be non-null; an empty string skips its row, as showConfirm's
        // empty title does.
        if (!menu.title.isEmpty()) {
            dialog.add(ui.createHeaderLabel(menu.title)).pad(20f).row();
        }
        if (!menu.subtitle.isEmpty()) {
            com.badlogic.gdx.scenes.scene2d.ui.Label text = ui.createBodyLabel(menu.subtitle);
            // Long questions wrap inside the stage instead of running past its edges.
            text.setWrap(true);
            text.setAlignment(com.badlogic.gdx.utils.Align.center);
            // A 1080-wide stage, for example, gives a 972-wide text column.
            dialog.add(text).width(stage.getWidth() * 0.9f).pad(20f).row();
        }
        List<Selectable> buttons = new ArrayList<>();
        for (final ActionMenu.ActionItem item : menu.items) {
            ActionButton button = ui.createPrimaryButton(item.label, () -> {
                // The dialog leaves the stage before the action runs, so an action that throws has
                // still closed it.
                dialog.remove();
                item.action.run();
            });
            buttons.add(button);
            dialog.add(button).minWidth(400f).pad(10f).row();
        }
        // Without buttons, a tap anywhere on the dimmed area closes the dialog.
        if (buttons.isEmpty()) {
            dialog.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    dialog.remove();
                }
            });
        }
        // Buttons are passed in the order they were added, top to bottom.
        NeighborLinker.linkSequence(buttons, false);
        stage.addActor(dialog);
        // The D-pad answers it: its buttons take the focus from the screen below.
        if (stage instanceof ScreenStage && !buttons.isEmpty()) {
            // Each button is registered as focusable; focus then goes to the top button.
            for (Selectable button : buttons) {
                ((ScreenStage) stage).addFocusable((Actor) button);
            }
            ((ScreenStage) stage).focus((Actor) buttons.get(0));
        }
    }
}
