package app.session;

import app.board.Board;
import javax.inject.Provider;
import app.observable.ObservableValue;
import piece.Piece;
import moves.MoveSubmitter;
import gameplay.GameRulesEngine;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import game.event.EventBus;
import game.event.GameEvent;

/**
 * Builds a new GameSessionController on every get(), resolving each dependency from its own
 * provider at that moment.
 */
public final class GameSessionControllerProvider<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Provider {
    public final Provider<GameRulesEngine<TYPE, COORD, DIM, MOVE>> stateProvider;
    public final Provider<GamePlayers<MOVE>> playersProvider;
    public final Provider<ObservableValue<Board>> boardProvider;
    public final Provider<GameUiController<MOVE>> controllerProvider;
    public final Provider<ActiveGameHolder> profileProvider;
    public final Provider<GameHistoryRecorder<TYPE, COORD, DIM, MOVE>> judgeProvider;
    public final Provider<GameEndJudge<TYPE, COORD, DIM, MOVE>> endJudgeProvider;
    public final Provider<AutosaveHandler<TYPE, COORD, DIM, MOVE>> resultProvider;
    public final Provider<GameHistory<MOVE>> historyProvider;
    public final Provider<MoveSubmitter<MOVE>> opponentProvider;
    public final Provider<EventBus<GameEvent>> configProvider;

    /**
     * Only stores the providers. Nothing is resolved until get() is called.
     */
    public GameSessionControllerProvider(
            Provider<GameRulesEngine<TYPE, COORD, DIM, MOVE>> stateProvider, Provider<GamePlayers<MOVE>> playersProvider, Provider<ObservableValue<Board>> boardProvider, Provider<GameUiController<MOVE>> controllerProvider, Provider<ActiveGameHolder> profileProvider, Provider<GameHistoryRecorder<TYPE, COORD, DIM, MOVE>> judgeProvider, Provider<GameEndJudge<TYPE, COORD, DIM, MOVE>> endJudgeProvider, Provider<AutosaveHandler<TYPE, COORD, DIM, MOVE>> resultProvider, Provider<GameHistory<MOVE>> historyProvider, Provider<MoveSubmitter<MOVE>> opponentProvider, Provider<EventBus<GameEvent>> configProvider
    ) {
        this.stateProvider = stateProvider;
        this.playersProvider = playersProvider;
        this.boardProvider = boardProvider;
        this.controllerProvider = controllerProvider;
        this.profileProvider = profileProvider;
        this.judgeProvider = judgeProvider;
        this.endJudgeProvider = endJudgeProvider;
        this.resultProvider = resultProvider;
        this.historyProvider = historyProvider;
        this.opponentProvider = opponentProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        GameRulesEngine<TYPE, COORD, DIM, MOVE> state = stateProvider.get();
        GamePlayers<MOVE> players = playersProvider.get();
        ObservableValue<Board> board = boardProvider.get();
        GameUiController<MOVE> controller = controllerProvider.get();
        ActiveGameHolder holder = profileProvider.get();
        GameHistoryRecorder<TYPE, COORD, DIM, MOVE> recorder = judgeProvider.get();
        GameEndJudge<TYPE, COORD, DIM, MOVE> endJudge = endJudgeProvider.get();
        AutosaveHandler<TYPE, COORD, DIM, MOVE> autosave = resultProvider.get();
        GameHistory<MOVE> history = historyProvider.get();
        // The submitter provider is passed on without calling get(), so the controller receives
        // the provider itself rather than a resolved submitter.
        Provider<MoveSubmitter<MOVE>> opponentProvider = this.opponentProvider;
        EventBus<GameEvent> eventBus = configProvider.get();
        // Arguments are positional and must stay in the controller constructor's order.
        return new GameSessionController<>(state, players, board, controller, holder, recorder, endJudge, autosave, history, opponentProvider, eventBus);
    }
}
