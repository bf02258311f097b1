/*
 * Builds the turn update sent at the end of an online match. It copies the active game's turn
 * data, swaps in freshly serialized game state as the history, and attaches the outcome for each
 * participant. The outcome comes from GameEndJudge.determineResult, so the engine's result takes
 * precedence over the board's win check. getHandle requires the active game to have an online
 * session, because it reads that session's fields directly.
 */
package app.session;

import app.gamestate.AssetHandleProvider;
import app.gamestate.PlayerInfo;
import app.history.HistoryStore;
import app.logging.Logger;
import app.logging.LoggerFactory;
import piece.Piece;
import moves.MoveSubmitter;
import app.games.multiplayer.model.ParticipantOutcome;
import app.games.multiplayer.model.TurnData;
import outcome.GameOutcome;
import app.games.events.TurnUpdateEvent;
import app.util.MatchOutcomes;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import game.event.EventBus;
import game.event.GameEvent;

public class GameResultReporter<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements AssetHandleProvider {

    public final Logger logger;
    public final GameStateStorage<TYPE, COORD, DIM, MOVE> serializer;
    public final GameEndJudge<TYPE, COORD, DIM, MOVE> endJudge;
    public final ActiveGameHolder profileSource;
    public final TimedGameSession<TYPE, COORD, DIM, MOVE> playerSource;
    public final EventBus<GameEvent> settingsSource;
    public final GameUiController<MOVE> controller;
    public final GameSessionController<TYPE, COORD, DIM, MOVE> session;
    public final MoveSubmitter<MOVE> opponent;
    public final PlayerInfo clock;
    public final HistoryStore<MOVE> historyStore;

    public GameResultReporter(
            LoggerFactory loggerFactory,
            GameStateStorage<TYPE, COORD, DIM, MOVE> serializer, GameEndJudge<TYPE, COORD, DIM, MOVE> endJudge,
            ActiveGameHolder profileSource,
            TimedGameSession<TYPE, COORD, DIM, MOVE> playerSource,
            EventBus<GameEvent> settingsSource, GameUiController<MOVE> controller,
            GameSessionController<TYPE, COORD, DIM, MOVE> session, GameLoader<TYPE, COORD, DIM, MOVE> model, MoveSubmitter<MOVE> opponent, PlayerInfo clock, HistoryStore<MOVE> historyStore
    ) {
        // The logger is named after this class.
        logger = loggerFactory.getLogger(GameResultReporter.class);
        this.serializer = serializer;
        this.endJudge = endJudge;
        this.profileSource = profileSource;
        this.playerSource = playerSource;
        this.settingsSource = settingsSource;
        this.controller = controller;
        this.session = session;
        this.opponent = opponent;
        this.clock = clock;
        this.historyStore = historyStore;
    }

    @Override
    public TurnUpdateEvent getHandle() {

        ParticipantOutcome win = ParticipantOutcome.WIN;
        ParticipantOutcome loss = ParticipantOutcome.LOSS;
        ParticipantOutcome draw = ParticipantOutcome.TIE;

        // The active game must hold an online session here, because its fields are read directly.
        TurnData data = profileSource.get().onlineSession;
        byte[] history = serializer.serialize();
        // Every field except history is copied from the current turn data. The serialized game
        // state becomes the new history.
        TurnData result = new TurnData(data.matchId, data.localPlayer, data.participants, history, data.timestamp, data.ranked);

        GameOutcome gameOutcome = endJudge.determineResult();
        GameSide winner = gameOutcome.winner;
        // A null winner, which covers any outcome without a winning side, gives TIE to both
        // participants. A FIRST win gives WIN to the first participant and LOSS to the second, and
        // a SECOND win gives the reverse.
        ParticipantOutcome firstOutcome = winner == null ? draw : winner == GameSide.FIRST ? win : loss;
        ParticipantOutcome secondOutcome = winner == null ? draw : winner == GameSide.SECOND ? win : loss;

        // The two outcomes are passed in first-then-second order to match the participant order
        // carried in the turn data.
        return new TurnUpdateEvent(result, MatchOutcomes.combineOutcomes(firstOutcome, secondOutcome));
    }
}
