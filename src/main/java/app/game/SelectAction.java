/*
 * Board callback that forwards the coordinate and screen point to the selection's select. It
 * passes flag == 1 as the idle argument, so every other flag value passes false.
 */
package app.game;

import com.rensalix.serializable.tile.Coordinate;

import callback.BiResultCallback;
import geometry.ScreenPoint;

public final class SelectAction implements BiResultCallback<Coordinate, ScreenPoint> {
public final GameBoardScreen game;
public final int flag;
	public SelectAction(GameBoardScreen game, int flag) {
        this.game = game;
        this.flag = flag;
    }
	@Override public final void accept(Coordinate coordinate, ScreenPoint screenPoint) {
        final boolean idle = flag == 1;
        game.context.selection.select(coordinate,screenPoint,idle);
	}
}
