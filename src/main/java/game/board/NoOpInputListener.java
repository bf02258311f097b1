package game.board;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Registered on the board; touches are never consumed here.
 */
public class NoOpInputListener extends InputListener
{
  public NoOpInputListener(Board board)
  {

  }

  /**
   * Always return false such that clicks will be passed through to
   * other components
   */
  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
  {
    return false;
  }
}
