/*
 * Turns settings, a saved state or an online match into a running game. Every path sets up the
 * rules engine first and then calls begin. begin puts a new ActiveGame with both players in the
 * holder and resets the history, timeline, board winner, view controls and timer before asking for
 * a redraw. restoreMatch chooses between these paths, and it skips them when the match is already
 * shown.
 */
package app.session;

import app.board.Board;
import app.games.multiplayer.model.TurnData;
import app.observable.ObservableValue;
import app.storage.SavedObject;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import gameplay.GameRulesEngine;
import piece.Piece;
import util.Values;

/**
 * Starts games: a new one from settings, one restored from its saved state, or the game of an
 * online match. Each makes both players and replaces the active game.
 */
public class GameLoader<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    /** The rules engine; reset(settings, false) sets it up for the settings. */
    public final GameRulesEngine<TYPE, COORD, DIM, MOVE> settingsStore;
    public final GamePlayers<MOVE> players;
    public final ActiveGameHolder holder;
    public final TimedGameSession<TYPE, COORD, DIM, MOVE> session;
    public final GameUiController<MOVE> ui;
    public final GameHistory<MOVE> history;
    public final GameHistoryRecorder<TYPE, COORD, DIM, MOVE> recorder;
    public final GameStateStorage<TYPE, COORD, DIM, MOVE> storage;
    public final SavedObject<TwoPlayerBoardGameState<COORD, DIM, MOVE>> autosave;
    public final ObservableValue<Board> board;
    public final AutosaveHandler<TYPE, COORD, DIM, MOVE> autosaveHandler;

    public GameLoader(GameRulesEngine<TYPE, COORD, DIM, MOVE> settingsStore, GamePlayers<MOVE> players, ActiveGameHolder holder,
                      TimedGameSession<TYPE, COORD, DIM, MOVE> session, GameUiController<MOVE> ui, GameHistory<MOVE> history,
                      GameHistoryRecorder<TYPE, COORD, DIM, MOVE> recorder, AutosaveHandler<TYPE, COORD, DIM, MOVE> autosaveHandler,
                      GameStateStorage<TYPE, COORD, DIM, MOVE> storage,
                      SavedObject<TwoPlayerBoardGameState<COORD, DIM, MOVE>> autosave, ObservableValue<Board> board) {
        this.settingsStore = settingsStore;
        this.players = players;
        this.holder = holder;
        this.session = session;
        this.ui = ui;
        this.history = history;
        this.recorder = recorder;
        this.storage = storage;
        this.autosave = autosave;
        this.board = board;
        this.autosaveHandler = autosaveHandler;
        // Until this runs, the handler's target is null and its save() does nothing.
        autosaveHandler.target = autosave;
    }

    /**
     * A new game. gameId null gets the match id online, else a fresh id; a game whose settings
     * name the current challenge is the daily challenge.
     */
    public void startGame(TwoPlayerBoardGameSettings settings, TwoPlayerMutableTimeProfile timeProfile, TurnData onlineSession,
                          String gameId) {
        // The engine is reset first so it matches the settings before the new ActiveGame and its
        // players exist.
        settingsStore.reset(settings, false);
        begin(settings, timeProfile, onlineSession, gameId);
    }

    /** Replays a saved game; false (and the current game kept) when the engine refuses it. */
    public boolean restore(TwoPlayerBoardGameState<COORD, DIM, MOVE> state, TurnData onlineSession) {
        TwoPlayerBoardGameSettings settings = state.getGameSettings();
        settingsStore.reset(settings, false);
        // Returning here leaves the holder, history and timeline untouched.
        if (!settingsStore.loadGame(settings, state.getDimension(), state.getMoves())) {
            return false;
        }
        // A saved time profile resumes the clocks; a state without one gets a fresh profile from
        // its settings. A null id lets begin take the match id or a new GUID.
        begin(settings, state.timeProfile != null ? state.timeProfile : settings.getMutableTimeProfile(), onlineSession, null);
        // Must come after begin, which clears the history; the saved moves then refill it in
        // order.
        history.getMoves().addAll(state.getMoves());
        return true;
    }

    /**
     * Shows an online match: a match without data starts a new network game, one with data
     * continues from it. With useCache the active game is kept when it already is this match.
     */
    public boolean restoreMatch(TurnData data, boolean useCache) {
        // data must not be null, because its match id is read in the check below.
        ActiveGame active = holder.get();
        // A match without data yet is the one already shown when its id matches: it keeps its deal.
        if (useCache && active != null && data.matchId.equals(active.gameId) && (data.matchData == null
                || history.getMoves().size() == storage.deserialize(data.matchData).getMoves().size())) {
            // Same match and same move count, such as 12 moves shown and 12 in the data, only
            // redraws. 13 in the data falls through to a full restore.
            ui.scheduleUpdate();
            return true;
        }
        if (data.matchData == null) {
            // This device plays FIRST when there are no participants yet or it is listed first;
            // otherwise it plays SECOND.
            GameSide localSide = data.participants.isEmpty() || data.participants.get(0).id.equals(data.localPlayer.id)
                    ? GameSide.FIRST : GameSide.SECOND;
            // A network game made from an empty match always starts untimed.
            TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.online(localSide, TimeConstraints.NO_TIME);
            // The match id becomes the game id, so a later restoreMatch of the same match passes
            // the cache check above.
            startGame(settings, settings.getMutableTimeProfile(), data, data.matchId);
            return true;
        }
        // Passes on restore's result, so false means the engine refused the saved moves.
        return restore(storage.deserialize(data.matchData), data);
    }

    /** Takes back the last move, as the rules engine does it; the game is then saved and redrawn. */
    public void undo() {
        // A refused undo changes nothing. After a successful one the snapshot, save and redraw
        // follow in the same order process() uses after a move.
        if (settingsStore.undo()) {
            recorder.record();
            autosaveHandler.save();
            ui.scheduleUpdate();
        }
    }

    private void begin(TwoPlayerBoardGameSettings settings, TwoPlayerMutableTimeProfile timeProfile, TurnData onlineSession,
                       String gameId) {
        // For example, restoreMatch passes the match id, while restore passes null and gets the
        // match id online or a GUID offline.
        String id = gameId != null ? gameId : onlineSession != null ? onlineSession.matchId : Values.nextGUID();
        // The constant comes first, so a null custom setting simply gives false.
        boolean dailyChallenge = "currentchallenge".equals(settings.getCustomSettings());
        holder.set(new ActiveGame(settings, timeProfile, id, dailyChallenge, onlineSession,
                players.createPlayer(settings, id, GameSide.FIRST), players.createPlayer(settings, id, GameSide.SECOND)));
        history.clear();
        recorder.clear();
        // Clears the previous game's winner; the board must already hold a value.
        board.getValue().winner = null;
        // The last game's end froze the view's controls; a new game frees them.
        if (ui.view.value != null) {
            ui.view.value.setControlsEnabled(true, true);
        }
        // The new game's timer starts at zero and running, which undoes any pause stopClocks left.
        session.timer.seconds = 0;
        session.timer.paused = false;
        ui.scheduleUpdate();
    }
}
