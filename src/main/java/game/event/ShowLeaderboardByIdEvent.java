/*
 * Carries a leaderboard id string to show, typed as the show-leaderboard-by-id event; the id is
 * stored as given.
 */
package game.event;

public final class ShowLeaderboardByIdEvent implements GameEvent {

    public final String leaderboardId;

    public ShowLeaderboardByIdEvent(String leaderboardId) {
        this.leaderboardId = leaderboardId;
    }

    @Override
    public EventType getType() {
        return EventType.SHOW_LEADERBOARD_BY_ID;
    }
}
