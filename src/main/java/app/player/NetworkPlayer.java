/*
 * Each local move sends the current turn data from the asset handle to the TurnListener. close
 * sends the whole handle, a TurnUpdateEvent carrying the outcomes, and the gameOver flag makes
 * that happen only once.
 */
package app.player;

import app.games.multiplayer.model.TurnListener;
import app.gamestate.AssetHandleProvider;
import app.gamestate.TurnService;
import app.logging.DebugLogger;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.session.ActiveGameHolder;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;

/**
 * The online opponent: a move made on this device is sent as the game's new state, and when the
 * game is over as its final result.
 */
public final class NetworkPlayer<MOVE extends PieceMove> implements Player {

    public final Logger logger;
    public final TurnListener client;
    public final TurnService turnService;
    public final ActiveGameHolder holder;
    public final AssetHandleProvider handleProvider;
    public final GameSide side;
    public final String id;
    public boolean gameOver;

    public NetworkPlayer(LoggerFactory loggerFactory, TurnListener client, TurnService turnService, ActiveGameHolder holder,
                         AssetHandleProvider handleProvider, GameSide side, String id) {
        this.logger = loggerFactory.getLogger(NetworkPlayer.class);
        this.client = client;
        this.turnService = turnService;
        this.holder = holder;
        this.handleProvider = handleProvider;
        this.side = side;
        this.id = id;
    }

    @Override
    public GameSide getSide() {
        return side;
    }

    /** Sends the game as it stands after a move made on this device. */
    public void submit(MOVE move) {
        ((DebugLogger) logger).debug("Send move %s of game %s", move, holder.get().gameId);
        // The handle is read at send time, so what is sent is the handle's current data; the move
        // itself only appears in the log.
        client.takeTurn(handleProvider.getHandle().data);
    }

    /** The game ended: its result goes to the match once. */
    @Override
    public void close() {
        // Guards against repeated close calls: the second and later calls return before reaching
        // the client.
        if (gameOver) {
            return;
        }
        // Set before sending, so a close triggered from inside onMatchFinishRequested returns
        // early.
        gameOver = true;
        client.onMatchFinishRequested(handleProvider.getHandle());
    }
}
