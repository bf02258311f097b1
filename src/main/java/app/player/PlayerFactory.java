/*
 * Builds computer-controlled players. create always returns a new ComputerPlayer that keeps the
 * side, id and AI exactly as passed.
 */
package app.player;

import app.ai.AiPlayer;
import com.rensalix.serializable.side.GameSide;

/**
 * Makes the player of a side the computer plays.
 */
public class PlayerFactory {

    public Player create(GameSide side, String id, AiPlayer<?> ai) {
        return new ComputerPlayer(side, id, ai);
    }

    /** A side played by an AI. */
    public static final class ComputerPlayer implements Player {
        public final GameSide side;
        public final String id;
        public final AiPlayer<?> ai;

        public ComputerPlayer(GameSide side, String id, AiPlayer<?> ai) {
            this.side = side;
            this.id = id;
            this.ai = ai;
        }

        @Override
        public GameSide getSide() {
            return side;
        }

        /**
         * Nothing to release, since the player holds only its three fields.
         */
        @Override
        public void close() {
        }
    }
}
