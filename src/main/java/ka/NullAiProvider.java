package ka;

import app.game.GameController;
import geometry.BoardSize;
import app.ui3.AbstractGameScreen;
import app.ui3.PanelFactory;

public final class NullAiProvider implements PanelFactory {

    public static final NullAiProvider INSTANCE = new NullAiProvider();

    @Override
    public final AbstractGameScreen create(GameController gameController, BoardSize boardSize) {
        return null;
    }
}
