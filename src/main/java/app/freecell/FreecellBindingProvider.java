/*
 * Each instance is fixed to one index for its life. Every get call forwards to the single
 * delegate, casts the result to the type that index names, and returns it after the null checks,
 * so one index and delegate always give the same kind of binding.
 */
package app.freecell;

import javax.inject.Provider;
import rules.Rules;
import app.tileview.NoCellPredicate;

import java.util.Objects;

/**
 * Serves five bindings chosen by index: 0 the menu provider, 1 the no-cell predicate, 2 the game,
 * 3 the path finder, and any other value the rules.
 */
public final class FreecellBindingProvider implements Provider {
  public final FreecellModule module;
  public final Provider delegate;

  /**
   * Any value other than 0 to 3, negatives included, falls to the default branch and is treated as
   * the rules.
   */
  public final int index;

  public FreecellBindingProvider(FreecellModule module, Provider delegate, int index) {
    this.index = index;
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0:
        {
          // The cast comes before both null checks, so a delegate result of the wrong type fails
          // with ClassCastException before either check runs.
          FreecellMenuProvider menuProvider = (FreecellMenuProvider) delegate.get();
          // The delegate runs first. A null module or a null result then throws
          // NullPointerException, so callers never receive null from this provider.
          Objects.requireNonNull(module);
          Objects.requireNonNull(menuProvider, "Cannot return null from a non-@Nullable @Provides method");
          return menuProvider;
        }
      case 1:
        {
          NoCellPredicate predicate = (NoCellPredicate) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(predicate, "Cannot return null from a non-@Nullable @Provides method");
          return predicate;
        }
      case 2:
        {
          FreecellGame game = (FreecellGame) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(game, "Cannot return null from a non-@Nullable @Provides method");
          return game;
        }
      case 3:
        {
          CellPathFinder pathFinder = (CellPathFinder) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(pathFinder, "Cannot return null from a non-@Nullable @Provides method");
          return pathFinder;
        }
      // For example, index 7 or -1 lands here and returns Rules.
      default:
        {
          Rules rules = (Rules) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(rules, "Cannot return null from a non-@Nullable @Provides method");
          return rules;
        }
    }
  }
}
