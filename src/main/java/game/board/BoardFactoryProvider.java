/*
 * Injection provider that turns fifteen dependency providers into a Board.BoardFactory. The
 * constructor only stores the providers. Each get call resolves every provider in turn and builds
 * a new factory from the results, so whether boards share instances depends on what those
 * providers return.
 */
package game.board;

import app.game.ProgressIndicator;
import app.ui2.BoardFrameFactory;
import com.badlogic.gdx.assets.AssetManager;
import coords.CellConverter;
import javax.inject.Provider;
import game.event.EventBus;
import game.event.GameEvent;
import layout.BoardLayoutFactory;
import app.logging.LoggerFactory;
import piece.Piece;
import settings.BorderStyle;
import settings.ThemeSettings;
import timing.AnimationTiming;

public final class BoardFactoryProvider<TYPE extends Piece> implements Provider
{
  /**
   * Each provider is resolved once per get call and passed to the factory constructor in this same
   * order.
   */
  public final Provider<LoggerFactory> loggerProvider;
  public final Provider<TileLayer.TileLayerConfig<TYPE>> tileLayerConfigProvider;
  public final Provider<CellConverter> cellMapperProvider;
  public final Provider<AnimationTiming> tileFactoryProvider;
  public final Provider<AssetManager> assetsProvider;
  public final Provider<ThemeSettings> levelDataProvider;
  /**
   * Supplies the nested Board.BoardSize wrapper, not geometry.BoardSize.
   */
  public final Provider<Board.BoardSize> boardSizeProvider;
  public final Provider<PieceLayer.PieceLayerConfig> pieceConfigProvider;
  public final Provider<TileScaler<TYPE>> scalerProvider;
  public final Provider<BorderStyle> styleSpecProvider;
  public final Provider<TileGrid.TileGridConfig> gridConfigProvider;
  public final Provider<EventBus<GameEvent>> eventBusProvider;
  /**
   * Supplies the frame factory that boards use for their border when the style asks for a frame.
   */
  public final Provider<BoardFrameFactory> effectsFactoryProvider;
  /**
   * Its progress is what boards report as their maximum zoom.
   */
  public final Provider<ProgressIndicator> animatorProvider;
  public final Provider<BoardLayoutFactory> layoutFactoryProvider;

  public BoardFactoryProvider(Provider<LoggerFactory> loggerProvider,
      Provider<TileLayer.TileLayerConfig<TYPE>> tileLayerConfigProvider, Provider<CellConverter> cellMapperProvider,
      Provider<AnimationTiming> tileFactoryProvider, Provider<AssetManager> assetsProvider,
      Provider<ThemeSettings> levelDataProvider, Provider<Board.BoardSize> boardSizeProvider,
      Provider<PieceLayer.PieceLayerConfig> pieceConfigProvider, Provider<TileScaler<TYPE>> scalerProvider,
      Provider<BorderStyle> styleSpecProvider, Provider<TileGrid.TileGridConfig> gridConfigProvider,
      Provider<EventBus<GameEvent>> eventBusProvider, Provider<BoardFrameFactory> effectsFactoryProvider,
      Provider<ProgressIndicator> animatorProvider, Provider<BoardLayoutFactory> layoutFactoryProvider)
  {
    this.loggerProvider = loggerProvider;
    this.tileLayerConfigProvider = tileLayerConfigProvider;
    this.cellMapperProvider = cellMapperProvider;
    this.tileFactoryProvider = tileFactoryProvider;
    this.assetsProvider = assetsProvider;
    this.levelDataProvider = levelDataProvider;
    this.boardSizeProvider = boardSizeProvider;
    this.pieceConfigProvider = pieceConfigProvider;
    this.scalerProvider = scalerProvider;
    this.styleSpecProvider = styleSpecProvider;
    this.gridConfigProvider = gridConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.effectsFactoryProvider = effectsFactoryProvider;
    this.animatorProvider = animatorProvider;
    this.layoutFactoryProvider = layoutFactoryProvider;
  }

  /**
   * Returns Object because the Provider is raw, so callers cast the result to Board.BoardFactory.
   */
  @Override
  public final Object get()
  {
    LoggerFactory loggerFactory = this.loggerProvider.get();
    TileLayer.TileLayerConfig tileLayerConfig = this.tileLayerConfigProvider.get();
    CellConverter cellMapper = this.cellMapperProvider.get();
    AnimationTiming tileFactory = this.tileFactoryProvider.get();
    // This asset manager feeds the texture loading for the background and board-front images.
    AssetManager assets = this.assetsProvider.get();
    ThemeSettings levelData = this.levelDataProvider.get();
    Board.BoardSize boardSize = this.boardSizeProvider.get();
    PieceLayer.PieceLayerConfig pieceConfig = this.pieceConfigProvider.get();
    TileScaler scaler = this.scalerProvider.get();
    BorderStyle styleSpec = this.styleSpecProvider.get();
    TileGrid.TileGridConfig gridConfig = this.gridConfigProvider.get();
    EventBus<GameEvent> eventBus = this.eventBusProvider.get();
    BoardFrameFactory effectsFactory = this.effectsFactoryProvider.get();
    ProgressIndicator animator = this.animatorProvider.get();
    BoardLayoutFactory layoutFactory = this.layoutFactoryProvider.get();
    // The factory holds the resolved instances directly, so a later change in what the providers
    // return does not reach factories built earlier.
    return new Board.BoardFactory<>(loggerFactory, tileLayerConfig, cellMapper, tileFactory, assets, levelData,
        boardSize, pieceConfig, scaler, styleSpec, gridConfig, eventBus, effectsFactory, animator, layoutFactory);
  }
}
