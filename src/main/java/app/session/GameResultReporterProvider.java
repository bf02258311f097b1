/*
 * A javax.inject Provider that builds a new GameResultReporter on each get(). It holds one typed
 * provider per constructor argument, except that the logger is built from a LoggerFactory. Each
 * call resolves all twelve providers in field order and passes their values to the reporter's
 * constructor. Whether the resulting collaborators are shared between reporters depends on what
 * each provider returns.
 */
package app.session;

import app.gamestate.PlayerInfo;
import app.history.HistoryStore;
import javax.inject.Provider;
import app.logging.LoggerFactory;
import piece.Piece;
import moves.MoveSubmitter;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import game.event.EventBus;
import game.event.GameEvent;

public final class GameResultReporterProvider<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Provider {
    /**
     * The twelve provider fields are listed in the same order as the reporter's constructor
     * parameters.
     */
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<GameStateStorage<TYPE, COORD, DIM, MOVE>> serializerProvider;
    public final Provider<GameEndJudge<TYPE, COORD, DIM, MOVE>> endJudgeProvider;
    public final Provider<ActiveGameHolder> profileProvider;
    public final Provider<TimedGameSession<TYPE, COORD, DIM, MOVE>> playerSourceProvider;
    /**
     * Despite its name, this resolves the event bus, which the reporter stores as settingsSource.
     */
    public final Provider<EventBus<GameEvent>> settingsProvider;
    public final Provider<GameUiController<MOVE>> controllerProvider;
    public final Provider<GameSessionController<TYPE, COORD, DIM, MOVE>> sessionProvider;
    /**
     * Resolves the GameLoader that fills the reporter's model parameter.
     */
    public final Provider<GameLoader<TYPE, COORD, DIM, MOVE>> modelProvider;
    public final Provider<MoveSubmitter<MOVE>> opponentProvider;
    public final Provider<PlayerInfo> clockProvider;
    /**
     * Resolves the history store, the reporter's last constructor argument.
     */
    public final Provider<HistoryStore<MOVE>> historyProvider;

    public GameResultReporterProvider(
            Provider<LoggerFactory> loggerFactoryProvider, Provider<GameStateStorage<TYPE, COORD, DIM, MOVE>> serializerProvider, Provider<GameEndJudge<TYPE, COORD, DIM, MOVE>> endJudgeProvider, Provider<ActiveGameHolder> profileProvider, Provider<TimedGameSession<TYPE, COORD, DIM, MOVE>> playerSourceProvider, Provider<EventBus<GameEvent>> settingsProvider, Provider<GameUiController<MOVE>> controllerProvider, Provider<GameSessionController<TYPE, COORD, DIM, MOVE>> sessionProvider, Provider<GameLoader<TYPE, COORD, DIM, MOVE>> modelProvider, Provider<MoveSubmitter<MOVE>> opponentProvider, Provider<PlayerInfo> clockProvider, Provider<HistoryStore<MOVE>> historyProvider
    ) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.serializerProvider = serializerProvider;
        this.endJudgeProvider = endJudgeProvider;
        this.profileProvider = profileProvider;
        this.playerSourceProvider = playerSourceProvider;
        this.settingsProvider = settingsProvider;
        this.controllerProvider = controllerProvider;
        this.sessionProvider = sessionProvider;
        this.modelProvider = modelProvider;
        this.opponentProvider = opponentProvider;
        this.clockProvider = clockProvider;
        this.historyProvider = historyProvider;
    }

    @Override
    public Object get() {
        // Each provider is resolved once per call, before construction, in field order, so all
        // twelve get() calls run even though the reporter keeps only some of the values.
        LoggerFactory loggerFactory = loggerFactoryProvider.get();
        GameStateStorage<TYPE, COORD, DIM, MOVE> serializer = serializerProvider.get();
        GameEndJudge<TYPE, COORD, DIM, MOVE> endJudge = endJudgeProvider.get();
        ActiveGameHolder profile = profileProvider.get();
        TimedGameSession<TYPE, COORD, DIM, MOVE> playerSource = playerSourceProvider.get();
        EventBus<GameEvent> settingsSource = settingsProvider.get();
        GameUiController<MOVE> controller = controllerProvider.get();
        GameSessionController<TYPE, COORD, DIM, MOVE> session = sessionProvider.get();
        GameLoader<TYPE, COORD, DIM, MOVE> loader = modelProvider.get();
        MoveSubmitter<MOVE> opponent = opponentProvider.get();
        PlayerInfo clock = clockProvider.get();
        HistoryStore<MOVE> historyStore = historyProvider.get();
        // The diamond takes its type arguments from the resolved values. The arguments follow the
        // constructor's parameter order, starting with the logger factory and ending with the
        // history store.
        return new GameResultReporter<>(loggerFactory, serializer, endJudge, profile, playerSource, settingsSource, controller, session, loader, opponent, clock, historyStore);
    }

}
