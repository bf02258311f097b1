/*
 * Returns one of four fixed values by index: 0 the shared FreecellMinSolverMove instance, 1 level
 * bounds of 0, 2 a move status built with false, and any other index a new session holder. Indexes
 * other than 0 build a new object per call, and every call throws NullPointerException without a
 * module.
 */
package app.freecell;

import javax.inject.Provider;
import app.game2.NoOpMoveStatus;
import session.SessionHolder;
import app.ui3.LevelBounds;

import java.util.Objects;

public final class FreecellSingletonProvider implements Provider {
  public final FreecellModule module;

  public final int index;

  public FreecellSingletonProvider(FreecellModule module, int index) {
    this.index = index;
    this.module = module;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0:
        {
          Objects.requireNonNull(module);
          return FreecellMinSolverMove.INSTANCE;
        }
      case 1:
        {
          Objects.requireNonNull(module);
          return new LevelBounds(0);
        }
      case 2:
        {
          Objects.requireNonNull(module);
          return new NoOpMoveStatus<>(false);
        }
      default:
        {
          Objects.requireNonNull(module);
          return new SessionHolder<>();
        }
    }
  }
}
