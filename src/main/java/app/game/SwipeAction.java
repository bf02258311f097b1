/*
 * Turns a swipe delta captured at construction into one fling of the selection. It ignores the
 * coordinate and screen point it is called with.
 */
package app.game;

import com.rensalix.serializable.tile.Coordinate;

import callback.BiResultCallback;
import geometry.ScreenPoint;
import input.Direction;

public final class SwipeAction implements BiResultCallback<Coordinate, ScreenPoint> {
public final GameBoardScreen game;
public final float dx;
public final float dy;
	public SwipeAction(GameBoardScreen game, float dx, float dy) {
        this.game = game;
        this.dx = dx;
        this.dy = dy;
    }
	@Override public final void accept(Coordinate coordinate, ScreenPoint screenPoint) {
        final GameBoardScreen game = this.game; final float dx = this.dx; final float dy = this.dy;
        /** Fling closest direction available. */
		if (Math.abs(dx) > Math.abs(dy)) {
			if (dx > 0f) { game.context.selection.fling(Direction.RIGHT); }
			else { game.context.selection.fling(Direction.LEFT); }
		} else {
			// Positive dy maps to DOWN, so deltas are read with y growing downward.
			if (dy > 0f) { game.context.selection.fling(Direction.DOWN); }
			else { game.context.selection.fling(Direction.UP); }
		}
	}
}
