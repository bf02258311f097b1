/*
 * Reports whether time has run out and a given side's remaining time in seconds.
 */
package app.gamestate;

import com.rensalix.serializable.side.GameSide;

public interface ClockState {
    boolean isTimeExpired();
    int getTimeLeftForSideSec(GameSide gameSide);
}
