/*
 * Shows a menu screen listing AI difficulty levels, with one option for each entry in
 * DifficultyList, labelled through the rendering configurator and the Localizer. Construction and
 * refresh both clear the children and rebuild the layout through MenuLayouts.populateScreen. That
 * call receives this object both as the screen and as the MenuView that supplies the title,
 * subtitle, main table and items. The width field keeps the last viewport width for the button row
 * built in createMainTable.
 */
package app.ui3;

import app.ai.DifficultyList;
import app.i18n.Localizer;
import app.ui.UiFactory;
import app.actions.OpenUriAction;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import app.game.GameController;
import geometry.BoardSize;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class DifficultySelector extends BoardSettingsScreen implements MenuView {
    public final UiFactory uiFactory;
    public final Localizer localizer;
    public final TwoPlayerBoardGameSettings settings;
    public final GameController controller;

    /**
     * Not final because each refresh overwrites it, so createMainTable sizes the button row for
     * the current viewport.
     */
    public float width;
    public final DifficultyList difficultyList;
    public final AIDifficultyRenderingConfigurator configurator;

    public DifficultySelector(
            @Provided Localizer localizer, @Provided UiFactory uiFactory, @Provided TwoPlayerBoardGameSettings settings, @Provided AIDifficultyRenderingConfigurator configurator, @Provided DifficultyList difficultyList, GameController controller, BoardSize viewport) {
        this.localizer = localizer;
        this.uiFactory = uiFactory;
        this.controller = controller;
        this.settings = settings;
        this.difficultyList = difficultyList;
        this.width = viewport.width;
        this.configurator = configurator;

        // Validates, then removes existing children so the layout is built from scratch; refresh
        // repeats the same three steps.
        validate();
        clearChildren();
        // The assignment inside the argument list runs before populateScreen starts, so width
        // already holds this viewport's value during population.
        MenuLayouts.populateScreen(this, this, this.width = viewport.width, uiFactory);
    }

    @Override
    public String getTitle() {
        // A fixed identifier, while getSubtitle goes through the Localizer.
        return "MenuDifficultySelector";
    }

    @Override
    public String getSubtitle() {
        return localizer.translate("board_common", "Difficulty");
    }

    @Override
    public Table createMainTable() {
        return MenuLayouts.buildButtonRow(uiFactory, controller, width);
    }

    @Override
    public List<MenuOption> menuItems() {
        ArrayList<MenuOption> result = new ArrayList<>();
        for (AIDifficulty difficulty : difficultyList.difficulties) {
            // The configurator's description of each difficulty is itself used as a key in the
            // board_common table. Each option carries an OpenUriAction bound to this screen, that
            // difficulty and code 7. An empty difficulty list gives an empty menu.
            result.add(new MenuOption(localizer.translate("board_common", configurator.getDescription(difficulty)), new OpenUriAction(this, difficulty, 7)));
        }
        return result;
    }

    @Override
    public void refresh(BoardSize viewport) {
        validate();
        clearChildren();
        MenuLayouts.populateScreen(this, this, this.width = viewport.width, uiFactory);
    }

    @Override
    public Table createSideTable() {
        // This screen has no side panel.
        return null;
    }

    /**
     * The given settings are ignored here.
     */
    @Override
    public void applySettings(TwoPlayerBoardGameSettings twoPlayerBoardGameSettings) {

    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public void onHide() {
    }
}
