/*
 * Contract for building a screen from a controller and a board size, matching the screen
 * factories' create signature.
 */
package app.ui3;

import app.game.GameController;
import geometry.BoardSize;

public interface ScreenCreator {

    ScreenBase create(GameController controller, BoardSize boardSize);

}
