/*
 * Declares how a board settings screen is built from a game controller and the viewport size.
 */
package app.ui3;

import app.game.GameController;
import geometry.BoardSize;

public interface ScreenFactory {
    BoardSettingsScreen create(GameController controller, BoardSize viewport);
}
