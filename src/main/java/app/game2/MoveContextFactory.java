/*
 * Assembles a MoveContext for the move execution code from eleven injected providers. The
 * constructor only stores the providers and resolves none of them. Each get call pulls one
 * instance from each provider and passes them to the MoveContext constructor in its parameter
 * order, so every call yields a new context. The move sink is the one dependency passed on as a
 * provider rather than as an instance.
 */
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
import javax.inject.Provider;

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
public final class MoveContextFactory<MOVE extends PieceMove, RENDER extends Render> implements Provider {

    /**
     * Supplies the LoggerFactory from which MoveContext creates its own logger. validateMoveIds
     * casts that logger to DebugLogger, so this factory must produce one, or a mismatched id ends
     * in a ClassCastException instead of a log line.
     */
    public final Provider<LoggerFactory> loggerProvider;

    public final Provider<ClockState> gameStateProvider;

    public final Provider<Renderer<RENDER>> rendererProvider;

    /**
     * Yields the SelectionClearer that MoveExecutor.submitMove clears before drawing when no move
     * is pending.
     */
    public final Provider<SelectionClearer<Cell>> animatorProvider;

    public final Provider<EventBus<GameEvent>> eventBusProvider;

    public final Provider<CoordinateMapper> cellMapperProvider;

    public final Provider<PlayerInfo> gameIdentityProvider;

    public final Provider<Highlighter<Cell>> highlightProvider;

    /**
     * Handed on unresolved. MoveContext.sendCurrentCell calls get on it only when the player is an
     * AI and a pending cell exists.
     */
    public final Provider<MoveSink<Cell>> moveSinkProvider;

    public final Provider<MoveStatus<MOVE>> moveStatusProvider;

    public final Provider<MoveHandler<MOVE>> moveResolverProvider;

    public MoveContextFactory(
            Provider<LoggerFactory> loggerProvider,
            Provider<ClockState> gameStateProvider,
            Provider<Renderer<RENDER>> rendererProvider,
            Provider<SelectionClearer<Cell>> animatorProvider,
            Provider<EventBus<GameEvent>> eventBusProvider,
            Provider<CoordinateMapper> cellMapperProvider,
            Provider<PlayerInfo> gameIdentityProvider,
            Provider<Highlighter<Cell>> highlightProvider,
            Provider<MoveSink<Cell>> moveSinkProvider,
            Provider<MoveStatus<MOVE>> moveStatusProvider,
            Provider<MoveHandler<MOVE>> moveResolverProvider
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
     * Implements the raw Provider, so the result is typed Object and callers cast it to
     * MoveContext. No instance is cached between calls.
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
