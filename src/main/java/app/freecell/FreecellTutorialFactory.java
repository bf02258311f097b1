/*
 * Creates the tutorial screen: one page showing the freecellTutorialEnglish.jpg image on white,
 * together with the controller and board size passed in. On each call the logger factory, asset
 * manager and UI factory come from the TutorialScreenFactory's providers. Each of them goes to
 * checkNotNull with its position, 1 to 3, before the TutorialScreen is built.
 */
package app.freecell;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;

import org.jetbrains.annotations.NotNull;

import app.ui.UiFactory;
import app.ui3.ScreenBase;
import app.ui3.ScreenCreator;
import app.ui3.TutorialScreen;
import app.ui3.TutorialScreenFactory;
import common.ActorRef;
import common.ImmutableLists;
import app.game.GameController;
import app.logging.LoggerFactory;
import geometry.BoardSize;

import java.util.Objects;

public final class FreecellTutorialFactory implements ScreenCreator {
    public final TutorialScreenFactory dependencies;

    public FreecellTutorialFactory(@NotNull TutorialScreenFactory tutorialScreenFactory) {
        dependencies = tutorialScreenFactory;
    }

    @NotNull
    @Override
    public final ScreenBase create(@NotNull GameController gameController,
                                   @NotNull BoardSize boardSize) {

        TutorialScreenFactory factory = dependencies;
        int lim = ImmutableLists.LIMIT;
        ActorRef ref = new ActorRef<>("freecellTutorialEnglish.jpg");
        Color color = Color.WHITE;
        TutorialScreen.TutorialPage page = new TutorialScreen.TutorialPage(ref, color);

        // The factory must be non-null before any of its providers is read.
        Objects.requireNonNull(factory);
        LoggerFactory loggerFactory = factory.loggerFactoryProvider.get();
        TutorialScreenFactory.checkNotNull(loggerFactory, 1);
        AssetManager assetManager = factory.assetsProvider.get();
        TutorialScreenFactory.checkNotNull(assetManager, 2);
        UiFactory uiFactory = factory.widgetsProvider.get();
        TutorialScreenFactory.checkNotNull(uiFactory, 3);

        // The arguments are passed in the order the dependencies were fetched, followed by the
        // caller's controller, board size and the single page.
        return new TutorialScreen(loggerFactory,
                assetManager,
                uiFactory,
                gameController,
                boardSize,
                page);
    }
}
