package app.ui3;

import control.GameController;
import geometry.Viewport2;

/**
 * Creates a Panel bound to a controller and sized from the given viewport.
 */
public interface PanelFactory {
    Panel create(GameController controller, Viewport2 viewport);
}
