/*
 * Builds the handler of one side from its side, user id and AI player.
 */
package sides;

import app.ai.AiPlayer;
import com.rensalix.serializable.side.GameSide;

/** Creates the handler of one side. */
public interface SideHandlerFactory {
    SideHandler create(GameSide playerSide, String userId, AiPlayer aiPlayer);
}
