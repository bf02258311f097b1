/*
 * Board callback that ignores the screen point and forwards the coordinate to the selection's
 * updateCell. It passes row as the direction argument, flag == 1 as the opponent-cell flag, and
 * false as the last argument.
 */
package app.game;

import com.rensalix.serializable.tile.Coordinate;

import callback.BiResultCallback;
import geometry.ScreenPoint;

public final class CellUpdateAction implements BiResultCallback<Coordinate, ScreenPoint> {
public final GameBoardScreen game;
public final int row;
public final int flag;
	public CellUpdateAction(GameBoardScreen game, int row, int flag) {
        this.game = game;
        this.row = row;
        this.flag = flag;
    }
	@Override public final void accept(Coordinate coordinate, ScreenPoint screenPoint) {
        final int dir = row; final boolean opponentCell = flag == 1;
        game.context.selection.updateCell(coordinate,dir,opponentCell,false);
	}
}
