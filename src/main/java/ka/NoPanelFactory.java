/*
 * A PanelFactory that never builds a screen: create returns null for any controller and board
 * size, and INSTANCE is the single shared instance.
 */
package ka;

import app.game.GameController;
import geometry.BoardSize;
import app.ui3.AbstractGameScreen;
import app.ui3.PanelFactory;

public final class NoPanelFactory implements PanelFactory {

    public static final NoPanelFactory INSTANCE = new NoPanelFactory();

    @Override
    public final AbstractGameScreen create(GameController gameController, BoardSize boardSize) {
        return null;
    }
}
