/*
 * Lists board items from BoardTextureChooser with one texture image per board, using the inherited
 * item screen for layout and labels, and saves a chosen board back into that model.
 */
package app.ui3;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.ui.UiFactory;
import app.game.GameController;
import app.platform.DeviceInfo;
import device.ScreenShape;
import game.event.EventBus;
import game.event.GameEvent;
import geometry.BoardSize;

import java.util.List;

/**
 * Item screen over the boards in BoardTextureChooser; choosing an item forwards it to the model.
 */
@AutoFactory
public class BoardChooserScreen extends ScreenWithItems<ItemList.DefaultItem> {
    public final BoardTextureChooser boardModel;

    public BoardChooserScreen(@Provided final UiFactory widgets, @Provided final EventBus<GameEvent> eventBus, @Provided final BoardTextureChooser boardModel, @Provided final ScreenActionHandler model, @Provided final DeviceInfo skinProvider, @Provided final ScreenShape screenShape, final GameController controller, final BoardSize sz) {
        super(widgets, eventBus, model, skinProvider, screenShape, controller);
        this.boardModel = boardModel;
        // Appended after the inherited back button, so the top row holds the back button first and
        // then this action button.
        this.actors.add(this.createActionButton());
        // Runs only after boardModel is set, because refresh calls getItems, which reads
        // boardModel.
        this.refresh(sz);
    }

    @Override
    public void onItemSelected(final ItemList.DefaultItem item) {
        this.boardModel.save(item);
    }

    @Override
    public String getItemName(final ItemList.DefaultItem item) {
        // The board's name is its texture, which refresh loads for the item image.
        return item.getLabel();
    }

    @Override
    public List<ItemList.DefaultItem> getItems() {
        // Hands back the model's own list rather than a copy, so each refresh sees its current
        // contents.
        return this.boardModel.themes.items;
    }

    @Override
    public BoardSize getItemSize() {
        // Every item image gets this preferred size, 250 wide by 200 high.
        return new BoardSize(250.0f, 200.0f);
    }

    @Override
    public String getTitle() {
        return "Board Chooser";
    }
}
