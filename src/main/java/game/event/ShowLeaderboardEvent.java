/*
 * Asks for the leaderboard of a game mode, held in the player field, under the show-leaderboard
 * type.
 */
package game.event;

import app.scores.GameMode;

public final class ShowLeaderboardEvent implements GameEvent {

    public final GameMode player;

    public ShowLeaderboardEvent(GameMode player) {
        this.player = player;
    }

    @Override
    public EventType getType() {
        return EventType.SHOW_LEADERBOARD;
    }
}
