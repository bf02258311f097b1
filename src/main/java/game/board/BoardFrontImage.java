/*
 * Image actor showing the board-front texture; it keeps the board factory so that toString can
 * name the theme's board-front path.
 */
package game.board;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BoardFrontImage extends Image
{
  public final Board.BoardFactory config;

  public BoardFrontImage(Board board, Texture texture, Board.BoardFactory config)
  {
    super(texture);
    this.config = config;
  }

  @Override
  public String toString()
  {
    return "Board Front " + config.levelData.boardFrontPath;
  }
}
