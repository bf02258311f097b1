/*
 * Builds, when asked, a scene2d move action that centres the currently supplied tile on a target
 * point, with its duration scaled by the animation timing.
 */
package game.board;

import app.tileview.TileImage;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import geometry.ScreenPoint;
import supply.ValueSupplier;

public final class MoveActionSupplier implements ValueSupplier
{
  public final Board          board;
  public final ValueSupplier  tileSupplier;
  public final ScreenPoint    target;
  public final float          duration;
  public final float          delay;

  public MoveActionSupplier(Board board, ValueSupplier tileSupplier, ScreenPoint target, float duration, float delay)
  {
    this.board = board;
    this.tileSupplier = tileSupplier;
    this.target = target;
    this.duration = duration;
    this.delay = delay;
  }

  @Override
  public final Object get()
  {
    Board board = this.board;
    ValueSupplier tileSupplier = this.tileSupplier;
    ScreenPoint target = this.target;
    float duration = this.duration;
    float delay = this.delay;
    // The tile is fetched at call time, so its current size sets the offset.
    Actor tile = (TileImage)tileSupplier.get();

    // Target minus half the tile size gives the lower-left corner: target (200, 150) with a 60 by
    // 80 tile moves the tile to (170, 110).
    Action moveAction = Actions.moveTo(
        target.x - tile.getWidth() / 2f,
        target.y - tile.getHeight() / 2f,
        board.config.tileFactory.scale(duration));
    // A positive delay adds a scaled pause after the move; zero or a negative value adds none.
    if (delay > 0f)
    {
      moveAction = Actions.sequence(moveAction, Actions.delay(board.config.tileFactory.scale(delay)));
    }
    return moveAction;
  }
}
