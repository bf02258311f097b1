/*
 * Builds the online play menu by handing itself, as both the screen and the MenuView, to
 * MenuLayouts.populateScreen with the current width. The MenuView hooks supply the subtitle, a
 * button row, a side bar with one secondary button, and three menu options that run controller
 * actions. refresh repeats the constructor's steps with the new width.
 */
package app.ui3;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import app.game.GameController;
import geometry.BoardSize;
import app.i18n.Localizer;
import app.launcher.LauncherTask;
import layout.LayoutHelper;
import app.ui.UiFactory;
import app.ui2.ActionButton;

import java.util.List;

@AutoFactory
public class OnlineMenuScreen extends ScreenBase implements MenuView {

    public final Localizer localizer;

    public final UiFactory uiFactory;

    public final GameController controller;

    /**
     * Board width from the last construction or refresh; createMainTable and createSideTable size
     * their bars from it, so it is set before each populate call.
     */
    public float width;

    public OnlineMenuScreen(@Provided Localizer localizer,
                     @Provided UiFactory uiFactory,
                     GameController controller,
                     BoardSize boardSize) {
        this.localizer = localizer;
        this.uiFactory = uiFactory;
        this.controller = controller;
        validate();
        width = boardSize.width;
        MenuLayouts.populateScreen(this, this, width, uiFactory);
    }

    @Override
    public Table createMainTable() {
        return MenuLayouts.buildButtonRow(this.uiFactory, this.controller, this.width);
    }

    @Override
    public String getSubtitle() {
        return localizer.translate("board_common", "Play Online");
    }

    /**
     * Options in display order: Quick Game via ControllerRunnable code 1, New Game via
     * ControllerAction 5 (openNewOnlineGame), and Current Games via ControllerAction 4
     * (openCurrentGames); List.of returns an unmodifiable list.
     */
    @Override
    public List<MenuOption> menuItems() {
        String label = localizer.translate("board_common", "Quick Game");
        ControllerRunnable controllerRunnable = new ControllerRunnable(this.controller, 1);
        MenuOption quickGame = new MenuOption(label, controllerRunnable);
        String label1 = this.localizer.translate("board_common", "New Game");
        ControllerAction controllerAction = new ControllerAction(this.controller, 5);
        MenuOption newGame = new MenuOption(label1, controllerAction);
        String label2 = this.localizer.translate("board_common", "Current Games");
        ControllerAction controllerActionTask = new ControllerAction(this.controller, 4);
        MenuOption currentGames = new MenuOption(label2, controllerActionTask);
        return List.of(quickGame, newGame, currentGames
        );
    }

    @Override
    public Table createSideTable() {
        // The side bar is a single secondary button, laid out at the stored width, that runs
        // LauncherTask code 3.
        ActionButton actionButton = uiFactory.createSecondaryButton(android.support.v4.media.a_2.a(1), new LauncherTask(this, 3));
        return LayoutHelper.buildSingleButtonBar(this.width, 150, actionButton);
    }

    @Override
    public void refresh(BoardSize boardSize) {
        validate();
        width = boardSize.width;
        MenuLayouts.populateScreen(this, this, width, uiFactory);
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public String getTitle() {
        return "MenuOnline";
    }

    @Override
    public void onHide() {}


}
