/*
 * Builds a Scene2D menu with load and save buttons, a title and a grid of save slots. Each slot
 * button shows the title stored in preferences for that slot and runs a SaveSlotTask when pressed.
 * The constructor creates all slot buttons before calling refresh, because refresh lays them out.
 * refresh clears and rebuilds the whole table, so it can be called again when the board size
 * changes.
 */
package app.ui3;

import app.game.GameController;
import app.games.multiplayer.SaveGameRequest;
import app.i18n.Localizer;
import layout.LayoutHelper;
import app.platform.Settings;
import app.storage.SavedGameKeys;
import app.ui.ButtonStyleProvider;
import app.ui.LabelStyleProvider;
import app.ui.UiFactory;
import app.ui2.ActionButton;
import geometry.BoardSize;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

/**
 * Scene2D menu for saving the game to and loading it from slots.
 */
@AutoFactory
public class SaveLoadMenu extends ScreenBase {

    /**
     * Stays null until assigned from outside. While it is null, pressing a slot does nothing.
     */
    public SaveGameRequest saveData;
    public final UiFactory buttonFactory;
    public final SavedGameKeys fileStore;
    public final Localizer localizer;
    public final Button loadButton;
    public final Button saveButton;
    public final Label titleLabel;
    public final ActionButton slotButtons[];

    public SaveLoadMenu(
            @Provided SavedGameKeys fileStore,
            @Provided UiFactory buttonFactory,
            @Provided Localizer localizer,
            @Provided Settings platform,
            GameController actions,
            BoardSize activeSize) {
        this.buttonFactory = buttonFactory;
        boolean largeLayout = platform.isLargeLayout();
        // A large layout gets 12 slots and any other layout gets 8. The array length is fixed here
        // and refresh never changes it.
        int slots = largeLayout ? 12 : 8;
        this.fileStore = fileStore;
        this.localizer = localizer;
        this.loadButton = buttonFactory.createPrimaryButton(
                android.support.v4.media.a_2.a(2), new MenuAction(actions, 3));
        this.saveButton = buttonFactory.createPrimaryButton(
                android.support.v4.media.a_2.a(4), new MenuActionRunner(actions, 3));
        this.titleLabel = buttonFactory.createFontLabel("Save Game", buttonFactory.fonts.getBigFont());
        this.slotButtons = new ActionButton[slots];
        for (int i = 0; i < slots; i++) {
            this.slotButtons[i] = buttonFactory.createButton(slotName(i), new SaveSlotTask(this, i),
                    new LabelStyleProvider(buttonFactory, 1),
                    new ButtonStyleProvider(buttonFactory, 2),
                    null);
        }
        this.refresh(activeSize);
    }

    @Override
    public void refresh(BoardSize activeSize) {
        // Clears all children before re-adding, so repeated refreshes do not stack duplicate rows.
        this.validate();
        float screenWidth = activeSize.width;
        Table buttonGrid = LayoutHelper.buttonRow(screenWidth, 150, loadButton,saveButton);
        clearChildren();
        final float prefWidth = screenWidth;
        add(buttonGrid).prefWidth(prefWidth).top();
        row();
        add(titleLabel);
        row();
        float buttonBoxWidth = activeSize.height * 3.0F / 4.0F;
        ActionButton buttons[] = this.slotButtons;
        float cellSize = 380.0F;
        float cellPad = 30.0F;
        // Columns come from the full screen width, while rows come from three quarters of the
        // screen height. The cells are 380 wide with 30 padding.
        LayoutHelper.Grid grid = LayoutHelper.gridFor(screenWidth, cellSize, cellPad);
        LayoutHelper.Grid smallGrid = LayoutHelper.gridFor(buttonBoxWidth, cellSize, cellPad);
        int length = buttons.length;
        Table buttonBox = new Table();
        Cell<ActionButton> cell;
        int i = 0;
        // The loop fills the grid row by row and stops when the buttons run out. If the grid gives
        // 3 columns and 2 rows, only 6 of the 8 slot buttons are placed and the rest are not
        // shown.
        for (int rows = 0; rows < smallGrid.count; rows++) {
            for (int cols = 0; cols < grid.count && i < length; cols++, i++) {
                cell = buttonBox.add(buttons[i]).prefSize(cellSize);
                // Only columns after the first get left padding, so the first column sits flush.
                if (cols > 0) {
                    cell.padLeft(cellPad);
                }
            }
            buttonBox.row().padTop(cellPad);
            if (i >= length) {
                break;
            }
        }
        add(buttonBox).prefWidth(screenWidth).expand();
    }

    /**
     * Reads the title saved under the slot's key, for example the key for "Slot3" when i is 3. A
     * read that throws, or an empty title, shows "?".
     */
    public final String slotName(int i) {
        SavedGameKeys store = this.fileStore;
        String gameId = slotKey(i);
        String result = "";
        try {
            result = store.prefs.getString(store.keyFor(gameId));
        } catch (RuntimeException e) {
            // an unreadable title counts as empty
        }
        return result.isEmpty() ? "?" : result;
    }

    public final String slotKey(int slot) {
        return "Slot" + slot;
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public String getTitle() {
        return "Save/Load Game";
    }

    @Override
    public void onHide() {
    }

}
