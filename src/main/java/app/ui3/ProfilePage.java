/*
 * Builds a non-modal profile screen. It has four buttons across the top, then the player's name,
 * level, experience text, an experience bar and a coin balance. The constructor creates the
 * buttons and labels once and keeps them in fields. refresh clears the children and lays those
 * same actors out again at the given width, so it can run again whenever the size changes. The
 * labels start with fixed text and the bar starts at 50.
 */
package app.ui3;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;

import app.ui2.ActionButton;
import app.ui2.NeighborLinker;
import store.ScoreLevels;
import app.platform.Settings;
import app.game.GameController;
import geometry.BoardSize;
import app.scheduling.ActionRunnable;
import session.UserSession;
import app.actions.ShareAction;
import app.ui.UiFactory;
import layout.LayoutHelper;

@AutoFactory
public class ProfilePage extends ScreenBase
{

    public final ScoreLevels navigator;
    public final UserSession popups;

    public final ScreenActionHandler listener;
    public final Label nameLabel;
    public final MainMenu.ContinueState purchases;
    public final Label levelLabel;
    public final Label expLabel;
    public final ProgressBar expBar;
    public final Label balanceLabel;
    public final UiFactory skin;
    public final List<Actor> sections;

    public ProfilePage(@Provided UiFactory skin,
                @Provided UserSession popups,
                @Provided ScoreLevels navigator,
                @Provided ScreenActionHandler listener,
                @Provided Settings settings,
                @Provided MainMenu.ContinueState purchases,
                GameController controller,
                BoardSize size) {
        this.popups = popups;
        this.navigator = navigator;
        this.listener = listener;
        this.purchases = purchases;

        // Only this first button is enabled explicitly; the others keep whatever state the skin's
        // factory methods give them.
        ActionButton manageSubscription = skin.createPrimaryButton(android.support.v4.media.a_2.a(2), new MenuActionRunner(controller, 2));
        manageSubscription.enabled = true;

        this.skin = skin;

        final ActionButton restorePurchasesButton;
        // On a web build the second button is a secondary button running ActionRunnable with code
        // 11. Otherwise it is a primary button running ShareAction with code 10, under the same
        // label.
        if (settings.isWebBuild())
        {
            restorePurchasesButton = skin.createSecondaryButton(android.support.v4.media.a_2.a(11), new ActionRunnable(this, 11));
        }
        else
        {
            restorePurchasesButton = skin.createPrimaryButton(android.support.v4.media.a_2.a(11), new ShareAction(this, 10));
        }

        ActionButton quickPlayButton = skin.createPrimaryButton(android.support.v4.media.a_2.a(30), new MenuCallbackRunner(controller, 2));

        // The order of this list sets both the order the buttons appear in and the order they are
        // linked in refresh.
        sections = new ArrayList<>();
        this.sections.add(manageSubscription);
        this.sections.add(restorePurchasesButton);
        this.sections.add(quickPlayButton);
        this.sections.add(skin.createPrimaryButton(android.support.v4.media.a_2.a(4), new ActionRunner(controller, 3)));

        // Kept in fields so each refresh can add the same label objects again after clearing.
        nameLabel = skin.createFontLabel("You", skin.fonts.title());
        levelLabel = skin.createFontLabel("Pupil", skin.fonts.body());
        expLabel = skin.createFontLabel("0/100", skin.fonts.body());

        // Horizontal bar from 0 to 100 in steps of 0.2, following libGDX's ProgressBar constructor
        // order of min, max, step and vertical.
        final ProgressBar expBar = new ProgressBar(0, 100, 0.2f, false, skin.skin);
        expBar.setValue(50);
        this.expBar = expBar;

        balanceLabel = skin.createFontLabel("0", skin.fonts.body());

        refresh(size);
    }

    @Override
    public void refresh(BoardSize size)
    {
        this.validate();
        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        this.clearChildren();

        final Table table = LayoutHelper.createButtonTable(size.width, 150, sections);

        // Links the buttons to each other in the same order as the sections list.
        NeighborLinker.linkSequence(sections, true);

        // The layout uses two columns. The button table and name span both columns; each caption
        // sits in a 300-wide left column and its value fills the rest, left aligned.
        add(table).prefWidth(size.width).top().colspan(2);
        row();
        add(nameLabel).colspan(2);
        row().padTop(50);
        add(skin.createFontLabel("Level: ", skin.fonts.body())).prefWidth(300).padLeft(30);
        add(levelLabel).expandX().align(Align.left);
        levelLabel.setAlignment(Align.left);

        row().padTop(30);
        add(skin.createFontLabel("EXP: ", skin.fonts.body())).prefWidth(300).padLeft(30);
        add(expLabel).expandX().align(Align.left);
        expLabel.setAlignment(Align.left);

        row().padTop(30);
        add(expBar).colspan(2).prefHeight(100).prefWidth(600);

        row().padTop(30);
        add(skin.createFontLabel("Balance: ", skin.fonts.body())).prefWidth(300).padLeft(30);
        add(balanceLabel).expandX().align(Align.left);
        balanceLabel.setAlignment(Align.left);
        row().padTop(30);

        // An expanding empty actor takes up the leftover space, which pushes the content above it
        // toward the top.
        add(new Actor()).colspan(2).expand().padBottom(50);
    }

    @Override
    public boolean isModal()
    {
        return false;
    }

    @Override
    public String getTitle()
    {
        return "Profile Page";
    }

    @Override
    public void onHide() {}
}
