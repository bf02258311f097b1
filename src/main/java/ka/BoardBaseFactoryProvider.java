/*
 * Provider wrapper that returns whatever the inner provider yields as the board factory, after
 * checking that neither the module nor the factory is null.
 */
package ka;

import game.board.Board;
import com.rensalix.serializable.move.PieceMove;
import javax.inject.Provider;
import piece.Piece;
import render.Renderer;

import java.util.Objects;

/**
 * Passes the board factory through. The factory is fetched before the module is checked, and a
 * null factory throws NullPointerException.
 */
public final class BoardBaseFactoryProvider<TYPE extends Piece, MOVE extends PieceMove, RENDER extends Renderer> implements Provider {
  public final BaseModule<TYPE, MOVE, RENDER> module;

  public final Provider<Board.BoardFactory<TYPE>> stateProvider;

  public BoardBaseFactoryProvider(BaseModule<TYPE, MOVE, RENDER> module,
      Provider<Board.BoardFactory<TYPE>> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  /**
   * Each call fetches again from stateProvider and caches nothing, so the inner provider decides
   * whether the same factory comes back.
   */
  @Override
  public Object get() {
    BaseModule<TYPE, MOVE, RENDER> module = this.module;
    // Raw type, so the factory is returned with no generic check against TYPE.
    Board.BoardFactory factory = stateProvider.get();
    Objects.requireNonNull(module);
    Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}
