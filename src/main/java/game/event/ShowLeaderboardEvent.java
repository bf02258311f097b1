package game.event;

import scores.PlayMode;

public final class ShowLeaderboardEvent implements GameEvent {

    /**
     * The PlayMode payload that the doc of SHOW_LEADERBOARD says it implies.
     */
    public final PlayMode player;

    public ShowLeaderboardEvent(PlayMode player) {
        this.player = player;
    }

    @Override
    public EventType getType() {
        return EventType.SHOW_LEADERBOARD;
    }
}
