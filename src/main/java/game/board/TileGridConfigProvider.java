/*
 * Injection provider that resolves six dependency providers on every get call and assembles the
 * results into a new TileGrid configuration. Nothing is resolved at construction, so the
 * dependencies are fetched only when a configuration is requested.
 */
package game.board;

import app.game2.CellMapper;
import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;
import javax.inject.Provider;
import game.event.EventBus;
import game.event.GameEvent;
import layout.BoardLayoutFactory;
import app.logging.LoggerFactory;

public final class TileGridConfigProvider implements Provider
{
  public final Provider<LoggerFactory> loggerProvider;
  public final Provider<AssetManager> assetsProvider;
  public final Provider<Board.BoardSize> boardSizeProvider;
  public final Provider<BoardLayoutFactory> layoutFactoryProvider;
  public final Provider<EventBus<GameEvent>> eventBusProvider;
  /**
   * Its value becomes the configuration's cellMapper.
   */
  public final Provider<CellMapper<Cell>> cellSourceProvider;

  public TileGridConfigProvider(Provider<LoggerFactory> loggerProvider, Provider<AssetManager> assetsProvider,
      Provider<Board.BoardSize> boardSizeProvider, Provider<BoardLayoutFactory> layoutFactoryProvider,
      Provider<EventBus<GameEvent>> eventBusProvider, Provider<CellMapper<Cell>> cellSourceProvider)
  {
    this.loggerProvider = loggerProvider;
    this.assetsProvider = assetsProvider;
    this.boardSizeProvider = boardSizeProvider;
    this.layoutFactoryProvider = layoutFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.cellSourceProvider = cellSourceProvider;
  }

  /**
   * Returns Object because the Provider is raw, so callers cast the result to
   * TileGrid.TileGridConfig.
   */
  @Override
  public final Object get()
  {
    LoggerFactory logger = this.loggerProvider.get();
    AssetManager assets = this.assetsProvider.get();
    Board.BoardSize boardSize = this.boardSizeProvider.get();
    BoardLayoutFactory layoutFactory = this.layoutFactoryProvider.get();
    EventBus<GameEvent> eventBus = this.eventBusProvider.get();
    CellMapper<Cell> cellSource = this.cellSourceProvider.get();
    return new TileGrid.TileGridConfig(logger, assets, boardSize, layoutFactory, eventBus, cellSource);
  }
}
