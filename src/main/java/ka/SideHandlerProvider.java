/*
 * Creates side handlers through one shared, stateless instance.
 */
package ka;

import app.ai.AiPlayer;
import com.rensalix.serializable.side.GameSide;
import sides.DefaultSideHandler;
import sides.SideHandler;
import sides.SideHandlerFactory;

public final class SideHandlerProvider implements SideHandlerFactory {

    public static final SideHandlerProvider INSTANCE = new SideHandlerProvider();

    @Override
    public final SideHandler create(GameSide playerSide, String userId, AiPlayer aiPlayer) {
        // The AI player argument is ignored; each call returns a new DefaultSideHandler with the
        // side and user id.
        return new DefaultSideHandler(playerSide, userId);
    }
}
