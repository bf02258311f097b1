/*
 * Answers clock questions from the time profile of whatever game the holder has at call time, so
 * it follows game changes without being rebuilt.
 */
package app.session;

import app.gamestate.ClockState;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

/**
 * The clocks of the active game, read from its time profile: time is up when a side with a
 * limit has no seconds left.
 */
public class ActiveGameClock implements ClockState {
    public final ActiveGameHolder holder;

    public ActiveGameClock(ActiveGameHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean isTimeExpired() {
        ActiveGame game = holder.get();
        // No game, no profile or an untimed game never counts as expired.
        if (game == null || game.timeProfile == null || game.timeProfile.isNoTimeLimit()) {
            return false;
        }
        TwoPlayerMutableTimeProfile profile = game.timeProfile;
        // Either side running out is enough: FIRST at 0 and SECOND at 120 gives true.
        return profile.getTimeLeft(GameSide.FIRST) <= 0 || profile.getTimeLeft(GameSide.SECOND) <= 0;
    }

    @Override
    public int getTimeLeftForSideSec(GameSide gameSide) {
        ActiveGame game = holder.get();
        // Here 0 can also mean there is no game, and isTimeExpired still gives false in that case.
        return game == null || game.timeProfile == null ? 0 : game.timeProfile.getTimeLeft(gameSide);
    }
}
