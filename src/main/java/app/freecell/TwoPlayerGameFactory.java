/*
 * Creates the DifficultySelector settings screen for a game controller and board size. On each
 * call it reads the localizer, UI factory, two-player board settings, AI difficulty rendering
 * configurator and difficulty list from the DifficultySelectorFactory's providers. Each one goes
 * to checkNotNull with its position, 1 to 5, in that order. All five are then handed to the
 * selector together with the controller and board size.
 */
package app.freecell;

import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import org.jetbrains.annotations.NotNull;

import app.ai.DifficultyList;
import app.i18n.Localizer;
import app.ui.UiFactory;
import app.ui3.BoardSettingsScreen;
import app.ui3.DifficultySelector;
import app.ui3.DifficultySelectorFactory;
import app.ui3.ScreenFactory;
import app.game.GameController;
import geometry.BoardSize;

import java.util.Objects;

public final class TwoPlayerGameFactory implements ScreenFactory {
    public final DifficultySelectorFactory dependencies;

    public TwoPlayerGameFactory(@NotNull DifficultySelectorFactory difficultySelectorFactory) {
        dependencies = difficultySelectorFactory;
    }

    @NotNull
    @Override
    public final BoardSettingsScreen create(@NotNull GameController gameController,
                                            @NotNull BoardSize boardSize) {

        DifficultySelectorFactory factory = dependencies;
        // The dependency holder must be non-null before any of its providers is read.
        Objects.requireNonNull(factory);
        Localizer localizer = factory.localizerProvider.get();
        DifficultySelectorFactory.checkNotNull(localizer, 1);
        UiFactory uiFactory = factory.widgetsProvider.get();
        DifficultySelectorFactory.checkNotNull(uiFactory, 2);
        TwoPlayerBoardGameSettings settings = factory.settingsProvider.get();
        DifficultySelectorFactory.checkNotNull(settings, 3);
        AIDifficultyRenderingConfigurator configurator = factory.aiConfiguratorProvider.get();
        DifficultySelectorFactory.checkNotNull(configurator, 4);
        DifficultyList difficultyList = factory.difficultyListProvider.get();
        DifficultySelectorFactory.checkNotNull(difficultyList, 5);

        return new DifficultySelector(localizer,
                uiFactory,
                settings,
                configurator,
                difficultyList,
                gameController,
                boardSize);
    }
}
