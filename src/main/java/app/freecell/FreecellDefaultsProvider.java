/*
 * Supplies one of four default values picked by the index given at construction: 0 the FreeCell
 * game kind, 1 board settings built from false and zero arguments, 2 an item list over the empty
 * sequence, and any other index a scale of 1.0. Every call throws NullPointerException when no
 * module was supplied, and every index other than 0 builds a new object per call.
 */
package app.freecell;

import kinds.GameKind;
import javax.inject.Provider;
import collect.ArraySequence;
import collect.ImmutableSequence;
import scale.Scale;
import tiles.BoardSettings;
import app.ui3.ItemList;

import java.util.Objects;

public final class FreecellDefaultsProvider implements Provider {
  public final FreecellModule module;

  public final int index;

  public FreecellDefaultsProvider(FreecellModule module, int index) {
    this.index = index;
    this.module = module;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0:
        {
          Objects.requireNonNull(module);
          GameKind kind = GameKind.FREECELL;
          Objects.requireNonNull(kind, "Cannot return null from a non-@Nullable @Provides method");
          return kind;
        }
      case 1:
        {
          Objects.requireNonNull(module);
          return new BoardSettings(false, 0, 0, 0, false);
        }
      case 2:
        {
          Objects.requireNonNull(module);
          int marker = ImmutableSequence.MARKER;
          ImmutableSequence empty = ArraySequence.EMPTY;
          return new ItemList(empty);
        }
      default:
        {
          Objects.requireNonNull(module);
          return new Scale(1.0F);
        }
    }
  }
}
