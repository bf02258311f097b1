/*
 * Eight shared predicates that accept an event by its runtime class, with kind selecting the
 * class. Kinds 3, 5 and 6 all accept EmptyMarker, so TURN_READY, TURN_TIMEOUT and TURN_INVITED
 * give identical results. Kind 7 and any value outside 0 to 6 fall to the FinalMarker branch.
 */
package app.launcher;

import game.event.EmptyMarker;
import game.event.FinalMarker;
import game.event.NewGameEvent;
import game.event.RemoveAdsPurchasedEvent;
import game.event.ScreenResizedEvent;
import game.event.TwoPlayerGameEndedEvent;

public final class MatchStateFilter implements filter.Filter {
  public static final MatchStateFilter MATCH_CREATED = new MatchStateFilter(0);
  public static final MatchStateFilter MATCH_STARTED = new MatchStateFilter(1);
  public static final MatchStateFilter MATCH_ENDED = new MatchStateFilter(2);
  public static final MatchStateFilter TURN_READY = new MatchStateFilter(3);
  public static final MatchStateFilter TURN_PLAYED = new MatchStateFilter(4);
  public static final MatchStateFilter TURN_TIMEOUT = new MatchStateFilter(5);
  public static final MatchStateFilter TURN_INVITED = new MatchStateFilter(6);
  public static final MatchStateFilter TURN_CANCELLED = new MatchStateFilter(7);
  /**
   * Values above 7 or below 0 act like 7, because apply's default branch handles them.
   */
  public final int kind;

  public MatchStateFilter(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean apply(Object object) {
    // instanceof is false for null, so a null event never passes any kind.
    switch (kind) {
      case 0:
        return object instanceof NewGameEvent;
      case 1:
        return object instanceof ScreenResizedEvent;
      case 2:
        return object instanceof RemoveAdsPurchasedEvent;
      case 3:
        return object instanceof EmptyMarker;
      case 4:
        return object instanceof TwoPlayerGameEndedEvent;
      case 5:
        return object instanceof EmptyMarker;
      case 6:
        return object instanceof EmptyMarker;
      default:
        return object instanceof FinalMarker;
    }
  }

  @Override
  public boolean test(Object obj) {
    // Every branch returns apply(obj), so this switch never changes the result.
    switch (kind) {
      case 0:
        return apply(obj);
      case 1:
        return apply(obj);
      case 2:
        return apply(obj);
      case 3:
        return apply(obj);
      case 4:
        return apply(obj);
      case 5:
        return apply(obj);
      case 6:
        return apply(obj);
      default:
        return apply(obj);
    }
  }
}
