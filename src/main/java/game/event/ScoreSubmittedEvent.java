package game.event;

import scores.PlayMode;

/**
 * Pairs the submitted score value with its PlayMode, held in the field player.
 */
public class ScoreSubmittedEvent implements GameEvent {

    public final PlayMode player;
    public final long scoreValue;

    public ScoreSubmittedEvent(PlayMode player, long scoreValue) {
        this.player = player;
        this.scoreValue = scoreValue;
    }

    @Override
    public EventType getType() {
        return EventType.SCORE_SUBMITTED;
    }
}
