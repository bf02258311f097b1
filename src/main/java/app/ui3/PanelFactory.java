package app.ui3;

import app.game.GameController;
import geometry.BoardSize;

/**
 * Creates a game panel bound to a controller and sized from the given viewport.
 */
public interface PanelFactory {
    AbstractGameScreen create(GameController controller, BoardSize viewport);
}
