/*
 * Records a submitted score value together with its game mode, held in a field named player, under
 * the score-submitted type.
 */
package game.event;

import app.scores.GameMode;

public class ScoreSubmittedEvent implements GameEvent {

    public final GameMode player;
    public final long scoreValue;

    public ScoreSubmittedEvent(GameMode player, long scoreValue) {
        this.player = player;
        this.scoreValue = scoreValue;
    }

    @Override
    public EventType getType() {
        return EventType.SCORE_SUBMITTED;
    }
}
