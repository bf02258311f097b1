/*
 * Bundles one started game in a single object that GameLoader builds and puts in ActiveGameHolder.
 * Every field is fixed except pendingNote, so starting another game means building a new
 * ActiveGame. The clock, autosave, local player info and move handling all read the game through
 * the holder at call time.
 */
package app.session;

import app.games.multiplayer.model.TurnData;
import app.notes.PendingNotes;
import app.player.Player;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

/**
 * The game being played: its settings and id, both players, and the online match it belongs to
 * (null offline).
 */
public final class ActiveGame {

    public final TwoPlayerBoardGameSettings settings;
    public final TwoPlayerMutableTimeProfile timeProfile;
    /**
     * Chosen in GameLoader.begin: the id passed in, else the match id, else a fresh GUID.
     */
    public final String gameId;
    public final boolean dailyChallenge;
    public final TurnData onlineSession;
    public final Player firstPlayer;
    public final Player secondPlayer;
    /**
     * The only mutable field; every new game starts with an empty note.
     */
    public PendingNotes pendingNote = PendingNotes.empty();

    public ActiveGame(TwoPlayerBoardGameSettings settings, TwoPlayerMutableTimeProfile timeProfile, String gameId, boolean dailyChallenge, TurnData onlineSession,
                      Player firstPlayer, Player secondPlayer) {
        this.settings = settings;
        this.timeProfile = timeProfile;
        this.gameId = gameId;
        this.dailyChallenge = dailyChallenge;
        this.onlineSession = onlineSession;
        this.firstPlayer = firstPlayer;
        this.secondPlayer = secondPlayer;
    }

    public boolean isOnline() {
        return onlineSession != null;
    }
}
