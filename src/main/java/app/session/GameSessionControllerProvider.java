/*
 * Defers building a GameSessionController until one is asked for, holding a provider for each
 * constructor argument instead of the objects. Each get() resolves those providers in the order
 * listed, builds one new controller and returns it. Nothing is cached: two calls give two
 * controllers, which share only whatever instances the providers themselves hand out.
 */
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
    /**
     * One provider per controller dependency, kept in the same order as the controller
     * constructor's parameters.
     */
    public final Provider<GameRulesEngine<TYPE, COORD, DIM, MOVE>> rulesEngineProvider;
    public final Provider<GamePlayers<MOVE>> playersProvider;
    public final Provider<ObservableValue<Board>> boardProvider;
    public final Provider<GameUiController<MOVE>> controllerProvider;
    public final Provider<ActiveGameHolder> activeGameProvider;
    public final Provider<GameHistoryRecorder<TYPE, COORD, DIM, MOVE>> historyRecorderProvider;
    public final Provider<GameEndJudge<TYPE, COORD, DIM, MOVE>> endJudgeProvider;
    public final Provider<AutosaveHandler<TYPE, COORD, DIM, MOVE>> autosaveProvider;
    public final Provider<GameHistory<MOVE>> historyProvider;
    /**
     * Unlike the others, never resolved here; the controller calls its get() each time a local
     * move is applied, so the submitter is looked up per move.
     */
    public final Provider<MoveSubmitter<MOVE>> moveSubmitterProvider;
    public final Provider<EventBus<GameEvent>> eventBusProvider;

    /**
     * Only stores the providers. Nothing is resolved until get() is called.
     */
    public GameSessionControllerProvider(
            Provider<GameRulesEngine<TYPE, COORD, DIM, MOVE>> rulesEngineProvider, Provider<GamePlayers<MOVE>> playersProvider, Provider<ObservableValue<Board>> boardProvider, Provider<GameUiController<MOVE>> controllerProvider, Provider<ActiveGameHolder> activeGameProvider, Provider<GameHistoryRecorder<TYPE, COORD, DIM, MOVE>> historyRecorderProvider, Provider<GameEndJudge<TYPE, COORD, DIM, MOVE>> endJudgeProvider, Provider<AutosaveHandler<TYPE, COORD, DIM, MOVE>> autosaveProvider, Provider<GameHistory<MOVE>> historyProvider, Provider<MoveSubmitter<MOVE>> moveSubmitterProvider, Provider<EventBus<GameEvent>> eventBusProvider
    ) {
        this.rulesEngineProvider = rulesEngineProvider;
        this.playersProvider = playersProvider;
        this.boardProvider = boardProvider;
        this.controllerProvider = controllerProvider;
        this.activeGameProvider = activeGameProvider;
        this.historyRecorderProvider = historyRecorderProvider;
        this.endJudgeProvider = endJudgeProvider;
        this.autosaveProvider = autosaveProvider;
        this.historyProvider = historyProvider;
        this.moveSubmitterProvider = moveSubmitterProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * The return type is Object because Provider is used raw, so callers must cast; the result is
     * always a new GameSessionController.
     */
    @Override
    public Object get() {
        // Resolution happens on every call, so a dependency that changed after this provider was
        // built is still picked up. If any provider throws, get() throws and no controller is
        // built.
        GameRulesEngine<TYPE, COORD, DIM, MOVE> rulesEngine = rulesEngineProvider.get();
        GamePlayers<MOVE> players = playersProvider.get();
        ObservableValue<Board> board = boardProvider.get();
        GameUiController<MOVE> controller = controllerProvider.get();
        ActiveGameHolder holder = activeGameProvider.get();
        GameHistoryRecorder<TYPE, COORD, DIM, MOVE> recorder = historyRecorderProvider.get();
        GameEndJudge<TYPE, COORD, DIM, MOVE> endJudge = endJudgeProvider.get();
        AutosaveHandler<TYPE, COORD, DIM, MOVE> autosave = autosaveProvider.get();
        GameHistory<MOVE> history = historyProvider.get();
        // The submitter provider is passed on without calling get(), so the controller receives
        // the provider itself rather than a resolved submitter.
        Provider<MoveSubmitter<MOVE>> moveSubmitterProvider = this.moveSubmitterProvider;
        EventBus<GameEvent> eventBus = eventBusProvider.get();
        // Arguments are positional and must stay in the controller constructor's order.
        return new GameSessionController<>(rulesEngine, players, board, controller, holder, recorder, endJudge, autosave, history, moveSubmitterProvider, eventBus);
    }
}
