/*
 * Shows a tutorial page as a background tint, a row of buttons and a preview image loaded from the
 * first entry of the page's lines. The first button uses ControllerActionTask with code 6 and
 * starts selected. A second button, using SetupTask with code 8, is added only when the page has
 * more than one line. refresh(BoardSize) rebuilds the whole table each time, while the no-argument
 * refresh leaves it untouched.
 */
package app.ui3;

import app.deferred.SetupTask;
import app.ui.UiFactory;
import app.ui2.ActionButton;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import game.assets.AssetManagerUtils;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.ui2.NeighborLinker;
import app.game.GameController;
import layout.DrawableFactory;
import layout.LayoutHelper;
import geometry.BoardSize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@AutoFactory
public class TutorialScreen extends ScreenBase implements Refreshable {
    /**
     * Pairs an ordered list of asset paths with a tint. The tint becomes the screen background and
     * the first path is loaded as the preview.
     */
    public static final class TutorialPage {
        public final Color tint;
        public final List<String> lines;

        public TutorialPage(List<String> lines, Color tint) {
            this.lines = lines;
            this.tint = tint;
        }
    }

    public final Image preview;

    public final Logger log;
    public final AssetManager assets;
    public final TutorialPage content;
    public final List<Button> buttons;
    public final UiFactory widgets;

    /**
     * Starts at 0, matching the preview, which is loaded from content.lines.get(0).
     */
    public int selectedIndex = 0;

    public TutorialScreen(@Provided LoggerFactory loggerFactory, @Provided AssetManager assets, @Provided UiFactory uiFactory, GameController controller, BoardSize viewport, TutorialPage content) {
        this.assets = assets;
        this.log = loggerFactory.getLogger(TutorialScreen.class);
        this.content = content;
        ActionButton widget = uiFactory.createPrimaryButton(android.support.v4.media.a_2.a(4), new ControllerActionTask(controller, 6));
        buttons = new ArrayList<>();
        // Selected before it is added, so the row starts with this button selected.
        widget.select();
        buttons.add(widget);
        // A second button is only needed when there is more than one page
        if (content.lines.size() > 1) {
            // With a single line the row holds only the first button.
            buttons.add(uiFactory.createPrimaryButton(android.support.v4.media.a_2.a(39), new SetupTask(this, 8)));
        }
        // Assigned after the buttons are built; refresh requires it to be non-null.
        widgets = uiFactory;

        setBackground(DrawableFactory.fromColor(content.tint));

        selectedIndex = 0;
        // An empty lines list fails here with IndexOutOfBoundsException, since the size check
        // above only decides the second button.
        preview = new Image(DrawableFactory.fromTexture(AssetManagerUtils.load(log, assets, content.lines.get(0), Texture.class)), Scaling.fit);

        // The initial layout goes through the same path used on resize.
        refresh(viewport);
    }

    /**
     * Does nothing; the layout needs a viewport and is only rebuilt by refresh(BoardSize).
     */
    @Override
    public void refresh() {
    }

    @Override
    public void refresh(BoardSize viewport) {
        validate();
        // Clearing first means each refresh replaces the button row and the preview instead of
        // adding more rows.
        clearChildren();
        float width = viewport.width;
        Objects.requireNonNull(widgets);
        // Builds the button row for the current width, passing 150 and the button list to
        // LayoutHelper.
        Table table = LayoutHelper.buttonRowFromList(width, 150, buttons);
        // Neighbour links between the buttons are set again on every refresh, in list order.
        NeighborLinker.linkSequence(buttons, true);

        // The button row sits at the top; the preview goes on the next row, where expand and fill
        // let it take the remaining space.
        add(table).prefWidth(width).top();
        row();
        add(preview).prefWidth(viewport.width).expand().fill();
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public String getTitle() {
        return "Tutorial";
    }

    @Override
    public void onHide() {
    }
}
