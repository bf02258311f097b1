/*
 * Lists the themes from ThemeStore as items and saves the selected one back into that store. Up to
 * three buttons are added: a piece-set button when the piece set group has more than one set, a
 * board-texture button when BoardTextureChooser has more than one item, and always the button from
 * createActionButton. The buttons go into the inherited actors list before the first refresh runs.
 */
package app.ui3;

import app.ui.UiFactory;
import app.platform.DeviceInfo;
import device.ScreenShape;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import game.event.GameEvent;
import game.event.EventBus;
import app.game.GameController;
import geometry.BoardSize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Theme picker listing themes from ThemeStore. Extra buttons for piece sets and board textures
 * are added only when each has more than one choice.
 */
@AutoFactory
public class ThemeChooserMenu extends ScreenWithItems {
    public final ThemeStore themeCatalog;
    public final PieceSetStore pieceSetStore;
    public final BoardTextureChooser boardTextureChooser;

    public ThemeChooserMenu(@Provided UiFactory uiFactory, @Provided EventBus<GameEvent> eventBus, @Provided ThemeStore themeCatalog, @Provided ScreenActionHandler actionHandler, @Provided DeviceInfo deviceInfo,
                            @Provided ScreenShape screenShape, @Provided PieceSetStore pieceSetStore, @Provided BoardTextureChooser boardTextureChooser, GameController controller, BoardSize viewport) {
        super(uiFactory, eventBus, actionHandler, deviceInfo, screenShape, controller);
        this.themeCatalog = themeCatalog;
        this.pieceSetStore = pieceSetStore;
        this.boardTextureChooser = boardTextureChooser;
        List<Actor> actors = this.actors;
        // Buttons are collected in a raw list and then appended to actors in one call, keeping the
        // order piece set, board texture, action button.
        ArrayList buttons = new ArrayList<>();
        // Only offer a chooser when there is more than one option to pick from
        if (pieceSetStore.pieceSetGroup.pieceSets.size() > 1) {
            UiFactory ui = widgets;
            String text = android.support.v4.media.a_2.a(47);
            GameController ctrl = this.controller;
            // Throws NullPointerException before the button is built if the superclass left no
            // controller.
            Objects.requireNonNull(ctrl);
            buttons.add(ui.createPrimaryButton(text, new ControllerAction(ctrl, 6)));
        }
        // With exactly one texture this is false, because 1 > 1 fails, and the button is left out.
        if (boardTextureChooser.themes.items.size() > 1) {
            UiFactory ui = widgets;
            String text = android.support.v4.media.a_2.a(49);
            GameController ctrl = this.controller;
            Objects.requireNonNull(ctrl);
            // Uses ControllerActionTask with code 5, while the piece-set button uses
            // ControllerAction with code 6.
            buttons.add(ui.createPrimaryButton(text, new ControllerActionTask(ctrl, 5)));
        }
        buttons.add(createActionButton());
        actors.addAll(buttons);
        // Runs last, after every button is in actors.
        refresh(viewport);
    }

    @Override
    public void onItemSelected(MenuEntry item) {
        // The cast assumes entries come from getItems; any other MenuEntry type throws
        // ClassCastException.
        ThemeList.ThemeItem theme = (ThemeList.ThemeItem) item;
        themeCatalog.save(theme);
    }

    @Override
    public List<ThemeList.ThemeItem> getItems() {
        return this.themeCatalog.loadAll();
    }

    @Override
    public BoardSize getItemSize() {
        // Every item gets the same fixed BoardSize(200, 350), whatever the viewport.
        return new BoardSize(200.0f, 350.0f);
    }

    @Override
    public String getItemName(MenuEntry item) {
        // The name is derived from the theme's background, using the skin provider and screen
        // shape inherited from ScreenWithItems.
        return ThemeList.ThemeItem.backgroundFor((ThemeList.ThemeItem) item, this.skinProvider, this.screenShape);
    }

    @Override
    public String getTitle() {
        return "Theme Chooser";
    }
}
