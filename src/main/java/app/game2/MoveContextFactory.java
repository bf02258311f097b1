package app.game2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import game.event.EventBus;
import game.event.GameEvent;

import app.logging.LoggerFactory;

import app.gamestate.ClockState;
import app.gamestate.MoveHandler;
import app.gamestate.PlayerInfo;

import render.Highlighter;
import render.Render;
import render.Renderer;

import selection.SelectionClearer;

import board.CoordinateMapper;

import player.MoveSink;

/**
 * Factory for constructing {@link MoveContext} instances and injecting dependencies.
 *
 * <p>
 * It takes type-specific providers and builds a fully assembled context
 * used by the move execution system.
 *
 * @param <MOVE> Move type.
 * @param <RENDER> Rendering output type.
 **/
public final class MoveContextFactory<MOVE extends PieceMove, RENDER extends Render> implements ad.a_2 {

    public final ad.a_2<LoggerFactory> loggerProvider;

    public final ad.a_2<ClockState> gameStateProvider;

    public final ad.a_2<Renderer<RENDER>> rendererProvider;

    /**
     * Supplies the selectionClearer argument of the context.
     */
    public final ad.a_2<SelectionClearer<Cell>> animatorProvider;

    public final ad.a_2<EventBus<GameEvent>> eventBusProvider;

    public final ad.a_2<CoordinateMapper> cellMapperProvider;

    public final ad.a_2<PlayerInfo> gameIdentityProvider;

    public final ad.a_2<Highlighter<Cell>> highlightProvider;

    public final ad.a_2<MoveSink<Cell>> moveSinkProvider;

    public final ad.a_2<MoveStatus<MOVE>> moveStatusProvider;

    public final ad.a_2<MoveHandler<MOVE>> moveResolverProvider;

    /**
     * Only stores the suppliers. None is read until get().
     */
    public MoveContextFactory(
            ad.a_2<LoggerFactory> loggerProvider,
            ad.a_2<ClockState> gameStateProvider,
            ad.a_2<Renderer<RENDER>> rendererProvider,
            ad.a_2<SelectionClearer<Cell>> animatorProvider,
            ad.a_2<EventBus<GameEvent>> eventBusProvider,
            ad.a_2<CoordinateMapper> cellMapperProvider,
            ad.a_2<PlayerInfo> gameIdentityProvider,
            ad.a_2<Highlighter<Cell>> highlightProvider,
            ad.a_2<MoveSink<Cell>> moveSinkProvider,
            ad.a_2<MoveStatus<MOVE>> moveStatusProvider,
            ad.a_2<MoveHandler<MOVE>> moveResolverProvider
    ) {
        this.loggerProvider = loggerProvider;
        this.gameStateProvider = gameStateProvider;
        this.rendererProvider = rendererProvider;
        this.animatorProvider = animatorProvider;
        this.eventBusProvider = eventBusProvider;
        this.cellMapperProvider = cellMapperProvider;
        this.gameIdentityProvider = gameIdentityProvider;
        this.highlightProvider = highlightProvider;
        this.moveSinkProvider = moveSinkProvider;
        this.moveStatusProvider = moveStatusProvider;
        this.moveResolverProvider = moveResolverProvider;
    }

    /**
     * Builds a new context on each call, reading every supplier at that moment. The move sink's
     * supplier is passed through unread, so the context resolves it each time it sends. The result
     * is returned as Object, so callers must cast.
     */
    @Override
    public Object get() {

        return new MoveContext<MOVE, RENDER>(
                loggerProvider.get(),
                gameStateProvider.get(),
                rendererProvider.get(),
                animatorProvider.get(),
                eventBusProvider.get(),
                cellMapperProvider.get(),
                gameIdentityProvider.get(),
                highlightProvider.get(),
                moveSinkProvider,
                moveStatusProvider.get(),
                moveResolverProvider.get()
        );

    }

}
