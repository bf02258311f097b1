/*
 * Records which game side a user plays, keeping the side and that user's id as fixed fields set at
 * construction.
 */
package sides;

import com.rensalix.serializable.side.GameSide;

/** A side played by the user with the given id. */
public final class DefaultSideHandler implements SideHandler {
    public final GameSide side;
    public final String userId;

    public DefaultSideHandler(GameSide side, String userId) {
        this.side = side;
        this.userId = userId;
    }
}
