/*
 * Shows the new-game menu with two localized options, one player and two player, each tied to a
 * controller action with its own code. Construction and refresh rebuild the layout through
 * MenuLayouts.populateScreen, passing this object as both screen and MenuView. The width field
 * keeps the last viewport width for the button row from createMainTable.
 */
package app.ui3;

import app.i18n.Localizer;
import app.ui.UiFactory;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import app.game.GameController;
import geometry.BoardSize;

import java.util.List;

@AutoFactory
public class NewGameMenu extends ScreenBase implements MenuView {
    public final UiFactory widgets;
    public final Localizer localizer;

    public float width;
    public final GameController controller;

    public NewGameMenu(@Provided Localizer localizer, @Provided UiFactory widgets, GameController controller, BoardSize viewport) {
        this.localizer = localizer;
        this.widgets = widgets;
        this.controller = controller;

        validate();
        // The width is assigned before populateScreen runs, so createMainTable sees this
        // viewport's width.
        MenuLayouts.populateScreen(this, this, this.width = viewport.width, widgets);
    }

    @Override
    public String getTitle() {
        // A fixed string, while getSubtitle is translated.
        return "New Game";
    }

    @Override
    public String getSubtitle() {
        return localizer.translate("board_common", "New Game");
    }

    @Override
    public Table createMainTable() {
        return MenuLayouts.buildButtonRow(widgets, controller, width);
    }

    @Override
    public List<MenuOption> menuItems() {
        // List.of gives an immutable list. The two options use different action classes:
        // ControllerAction with code 4 and ControllerActionTask with code 3.
        return List.of(
                new MenuOption(localizer.translate("board_common", "One Player"), new ControllerAction(controller, 4)),
                new MenuOption(localizer.translate("board_common", "Two Player"), new ControllerActionTask(controller, 3))
        );
    }

    @Override
    public void refresh(BoardSize viewport) {
        // Same steps as the constructor, run again with the new viewport.
        validate();
        MenuLayouts.populateScreen(this, this, this.width = viewport.width, widgets);
    }

    @Override
    public Table createSideTable() {
        return null;
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public void onHide() {
    }
}
