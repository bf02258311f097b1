/*
 * Describes one player: the side played, a name, a label and whether an AI plays it.
 */
package app.gamestate;

import com.rensalix.serializable.side.GameSide;

public interface PlayerInfo {

    GameSide getSide();

    String getName();

    boolean isAi();

    String getLabel();
}
