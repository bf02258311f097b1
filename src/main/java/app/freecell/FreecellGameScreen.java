/*
 * Fixes GameScreen's state type and adds no behaviour of its own; the constructor body is empty,
 * so the superclass's no-argument constructor runs.
 */
package app.freecell;

import com.rensalix.serializable.freecell.FreecellPieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import screen.ScreenContext;
import screens.GameScreen;

/**
 * Game screen typed on two-player board state with Cell, Dimension and FreecellPieceMove.
 */
public class FreecellGameScreen
    extends GameScreen<TwoPlayerBoardGameState<Cell, Dimension, FreecellPieceMove>> {
  public FreecellGameScreen(
      ScreenContext context) {}
}
