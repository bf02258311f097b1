package app.ui3;

import control.GameController;
import geometry.Viewport2;

/**
 * Builds a board settings screen for a controller, sized from the given viewport.
 */
public interface ScreenFactory {
    BoardSettingsScreen create(GameController controller, Viewport2 viewport);
}
