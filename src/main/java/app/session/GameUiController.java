/*
 * Gives the session a few view actions through an observable view that may be set or replaced
 * later, plus control of the timer's pause flag.
 */
package app.session;

import app.observable.ObservableValue;
import com.rensalix.serializable.move.PieceMove;
import outcome.GameOutcome;

/**
 * What the session asks of the game's view: stop the clock, freeze the controls, show the result
 * and redraw.
 */
public class GameUiController<MOVE extends PieceMove> {

    /** The game view. */
    public interface View {
        void setControlsEnabled(boolean firstSide, boolean secondSide);

        void showResult(GameOutcome outcome, Integer score);

        void redraw();
    }

    public final ObservableValue<View> view;
    public final TimedGameSession<?, ?, ?, MOVE> session;

    public GameUiController(ObservableValue<View> view, TimedGameSession<?, ?, ?, MOVE> session) {
        this.view = view;
        this.session = session;
    }

    public void stopClocks() {
        // Pauses by setting a flag only; GameLoader.begin clears it for the next game.
        session.timer.paused = true;
    }

    /** Redraws the view on the next scheduler run. */
    public void scheduleUpdate() {
        // The view is read when the task runs, not when it is posted, so a view set in between is
        // the one redrawn.
        session.scheduler.post(() -> view.getValue().redraw(), 0f);
    }
}
