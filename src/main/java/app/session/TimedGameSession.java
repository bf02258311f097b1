/*
 * Pairs the game timer with a scheduler. GameLoader.begin resets the timer to zero and unpaused,
 * GameUiController.stopClocks pauses it, and scheduleUpdate posts redraws to the scheduler.
 */
package app.session;

import app.timing.GameTimer;
import app.timing.Scheduler;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import piece.Piece;

/**
 * The clock of the game being played and the scheduler that ticks it.
 */
public class TimedGameSession<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    public final GameTimer timer;
    public final Scheduler scheduler;

    public TimedGameSession(GameTimer timer, Scheduler scheduler) {
        this.timer = timer;
        this.scheduler = scheduler;
    }
}
