/*
 * Runs one of several deferred game and UI actions on a target object, picked by the taskId given
 * at construction. Ids 0 to 9 have their own cases, and any other id falls to the default, which
 * builds the shared widget styles. run casts target to the type its id expects, so pairing an id
 * with a target of another type throws ClassCastException. Besides its two constructor values the
 * task keeps no state, so it can be run more than once.
 */
package app.deferred;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.api.TurnBasedMultiplayerImpl;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.rensalix.serializable.freecell.FreecellPieceMove;

import java.util.Objects;

import app.actions.PendingAction;
import app.color.ColorPalette;
import app.deeplink.DeepLinkRouter;
import app.freecell.FreecellMenuProvider;
import app.game.GameBoardScreen;
import app.game.VibrationRunnable;
import app.games.multiplayer.OnlineMatchController;
import g5.e0_2;
import app.games.GamesHolder;
import layout.DrawableFactory;
import app.render.FontUtils;
import app.session.MoveApplier;
import app.sync.SyncController;
import app.ui.UiFactory;
import app.ui3.MainScreen;
import app.ui3.TutorialScreen;
import app.util.LayoutUtils;
import game.assets.AssetManagerUtils;
import game.event.FlowEvent;

public final class SetupTask implements Runnable {
    public final Object target;
    public final int taskId;

    public SetupTask(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        boolean z = false;
        switch (this.taskId) {
            case 0:
                FlagState flagState = (FlagState) this.target;
                // The flag can only be turned off here, never on. If enabled is true and blocked
                // is true, enabled becomes false; if enabled is false, it stays false.
                if (flagState.enabled && !flagState.blocked) {
                    z = true;
                }
                flagState.enabled = z;
                return;
            case 1:
                SyncController syncController = (SyncController) this.target;
                Object lock = SyncController.LOCK;
                // Marks the sync controller inactive; no other work happens in this case.
                syncController.setActive(false);
                return;
            case 2:
                ((FreecellMenuProvider) this.target).deals.getValue().refresh();
                return;
            case 3:
                ((MoveApplier) this.target).apply(FreecellPieceMove.auto());
                return;
            case 4:
                OnlineMatchController onlineMatchController = (OnlineMatchController) this.target;
                // Fails fast with NullPointerException on a null target, before its client
                // provider and current match are dereferenced.
                Objects.requireNonNull(onlineMatchController);
                TurnBasedMultiplayer turnBased = GamesHolder.turnBasedMultiplayer;
                GoogleApiClient client = onlineMatchController.clientProvider.getApiClient();
                String matchId = onlineMatchController.currentMatch.getMatchId();
                // The cast throws if the shared turn-based instance is not a
                // TurnBasedMultiplayerImpl. The request built from the client and match id then
                // runs on that same client.
                Objects.requireNonNull((TurnBasedMultiplayerImpl) turnBased);
                client.execute(new e0_2(client, matchId, null, null));
                return;
            case 5:
                ((DeepLinkRouter) this.target).deps.events.dispatch(new FlowEvent(0));
                DeepLinkRouter deepLinkRouter = (DeepLinkRouter) this.target;
                deepLinkRouter.deps.gameProvider.getValue().startNewGame(deepLinkRouter.deps.gameSettings.getSettings().withCustomSettings("currentchallenge"));
                return;
            case 6:
                ((MainScreen) this.target).controller.refresh();
                return;
            case 7:
                ((PendingAction) this.target).execute();
                return;
            case 8:
                TutorialScreen tutorialScreen = (TutorialScreen) this.target;
                // Advances the index with wrap-around: index 2 of 3 lines becomes 0. An empty line
                // list makes the int modulo throw ArithmeticException.
                tutorialScreen.selectedIndex = (tutorialScreen.selectedIndex + 1) % tutorialScreen.content.lines.size();
                // Loads the texture named by the newly selected line and shows it in the preview.
                tutorialScreen.preview.setDrawable(DrawableFactory.fromTexture(AssetManagerUtils.load(tutorialScreen.log, tutorialScreen.assets, tutorialScreen.content.lines.get(tutorialScreen.selectedIndex), Texture.class)));
                return;
            case 9:
                ((GameBoardScreen) this.target).context.executor.execute(new VibrationRunnable((GameBoardScreen) this.target, 1));
                return;
            default:
                UiFactory factory = (UiFactory) this.target;
                factory.assets.load("neon-ui.json", Skin.class);
                // finishLoading is called before get so the skin is available when fetched.
                factory.assets.finishLoading();
                factory.skin = (Skin) factory.assets.get("neon-ui.json");
                // All three skin fonts are reset to scale 1 before any style takes them.
                FontUtils.setScale(factory.skin.get("font", BitmapFont.class), 1.0f);
                FontUtils.setScale(factory.skin.get("font-over", BitmapFont.class), 1.0f);
                FontUtils.setScale(factory.skin.get("font-pressed", BitmapFont.class), 1.0f);
                // The skin's default text button style becomes the primary style, with 8 as every
                // vertical label offset.
                factory.primaryButton = factory.skin.get(TextButton.TextButtonStyle.class);
                factory.primaryButton.unpressedOffsetY = 8.0f;
                factory.primaryButton.pressedOffsetY = 8.0f;
                factory.primaryButton.checkedOffsetY = 8.0f;
                ImageButton.ImageButtonStyle imageButtonStyle = factory.skin.get(ImageButton.ImageButtonStyle.class);
                // The copy constructor makes separate style objects, so the tertiary and link
                // changes below leave the primary style as it is.
                factory.secondaryButton = new TextButton.TextButtonStyle(factory.primaryButton);
                factory.tertiaryButton = new TextButton.TextButtonStyle(factory.primaryButton);
                // Tertiary uses the large font and drops the label offsets to 0. The link style
                // copies it and swaps in the small font.
                factory.tertiaryButton.font = factory.fonts.getLargeFont();
                factory.tertiaryButton.unpressedOffsetY = 0.0f;
                factory.tertiaryButton.pressedOffsetY = 0.0f;
                factory.tertiaryButton.checkedOffsetY = 0.0f;
                factory.linkButton = new TextButton.TextButtonStyle(factory.tertiaryButton);
                factory.linkButton.font = factory.fonts.smallFont;
                TextButton.TextButtonStyle textButtonStyle = new TextButton.TextButtonStyle(factory.linkButton);
                textButtonStyle.fontColor = LayoutUtils.toColor(ColorPalette.DARKEST);
                factory.selectBoxStyle = factory.skin.get(SelectBox.SelectBoxStyle.class);
                factory.selectBoxStyle.font = factory.fonts.smallFont;
                factory.selectBoxStyle.listStyle.font = factory.fonts.smallFont;
                // Pads each list selection by 20 at top and bottom.
                factory.selectBoxStyle.listStyle.selection.setTopHeight(20.0f);
                factory.selectBoxStyle.listStyle.selection.setBottomHeight(20.0f);
                factory.checkBoxStyle = factory.skin.get(CheckBox.CheckBoxStyle.class);
                factory.checkBoxStyle.font = factory.fonts.smallFont;
                Slider.SliderStyle sliderStyle = factory.skin.get("default-horizontal", Slider.SliderStyle.class);
                factory.scrollPaneStyle = factory.skin.get(ScrollPane.ScrollPaneStyle.class);
                Window.WindowStyle windowStyle = factory.skin.get(Window.WindowStyle.class);
                // Skin.get returns the skin's stored style, so these font edits apply to every
                // widget that uses the default window and label styles.
                windowStyle.titleFont = factory.fonts.smallFont;
                Label.LabelStyle labelStyle = factory.skin.get(Label.LabelStyle.class);
                labelStyle.font = factory.fonts.smallFont;
                // Runs last, after every style field above has been assigned.
                factory.applyFontColors();
                return;
        }
    }
}
