/*
 * Pairs the two-player board settings with the game's outcome under the two-player-game-ended
 * type.
 */
package game.event;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import outcome.GameOutcome;

public class TwoPlayerGameEndedEvent implements GameEvent {

    public final TwoPlayerBoardGameSettings settings;
    public final GameOutcome result;

    /**
     * The third argument is never read, so any Integer, or null, may be passed.
     */
    public TwoPlayerGameEndedEvent(TwoPlayerBoardGameSettings settings, GameOutcome result, Integer ignore) {
        this.settings = settings;
        this.result = result;
    }

    @Override
    public EventType getType() {
        return EventType.TWO_PLAYER_GAME_ENDED;
    }
}
