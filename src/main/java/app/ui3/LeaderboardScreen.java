/*
 * Builds a screen with a button bar, a header label, a leaderboard title and a scrollable content
 * table. The constructor fixes the list of bar buttons once and leaves out the share button unless
 * the game service requires sign-in. refresh rebuilds the whole layout from that list at the given
 * board width.
 */
package app.ui3;

import app.actions.ShareAction;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import app.game.GameController;
import geometry.BoardSize;
import layout.LayoutHelper;
import app.games.multiplayer.GameService;
import app.ui.UiFactory;
import app.ui2.ActionButton;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class LeaderboardScreen extends ScreenBase {

    public final UiFactory uiFactory;

    public final Label leaderboardLabel;

    public final GameService userSession;

    public final GameController controller;

    public final ActionButton shareButton;

    public final Table contentTable;

    /**
     * Bar buttons in display order: back, optional share, then menu; refresh reads this list but
     * never changes it.
     */
    public List<Actor> actors = new ArrayList<>();

    public LeaderboardCallback callback;

    public LeaderboardScreen(@Provided UiFactory uiFactory,
                      @Provided GameService userSession,
                      GameController controller,
                      BoardSize boardSize) {
        this.uiFactory = uiFactory;
        this.userSession = userSession;
        this.controller = controller;

        // The back button runs ControllerAction 0, which navigates back.
        ActionButton backButton = uiFactory.createPrimaryButton(android.support.v4.media.a_2.a(2), new ControllerAction(controller, 0));
        backButton.links.linked = true;
        shareButton = uiFactory.createPrimaryButton(android.support.v4.media.a_2.a(32), new ShareAction(this, 6));
        actors.add(backButton);
        // The share button is still created when sign-in is not required, but it is kept off the
        // bar.
        if (userSession.isSignInRequired()) {
            actors.add(shareButton);
        }

        ActionButton menuButton = uiFactory.createPrimaryButton(android.support.v4.media.a_2.a(4), new MenuCallbackRunner(controller, 0));
        actors.add(menuButton);

        leaderboardLabel = uiFactory.createFontLabel("Leaderboard", uiFactory.fonts.headlineFont());
        contentTable = new Table();
        // refresh runs last so that the label, table and actor list it uses are already set.
        refresh(boardSize);
    }

    @Override
    public void refresh(BoardSize boardSize) {
        validate();
        // Clearing first lets refresh be called on every resize without duplicating rows.
        clearChildren();
        float maxSpace = boardSize.width;
        add(LayoutHelper.buildButtonBar(
                maxSpace,
                150,
                actors
        )).prefWidth(maxSpace).top();
        row();
        add(uiFactory.createHeaderLabel(android.support.v4.media.a_2.a(1)));
        row();
        add(leaderboardLabel);
        // Content sits 50 units below the title and expands into the remaining space, with 50
        // units kept at the bottom.
        row().padTop(50);
        add(uiFactory.wrapInScrollPane(contentTable)).expand().padBottom(50);
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public String getTitle() {
        return "Leaderboard";
    }

    @Override
    public void onHide() {}

}
