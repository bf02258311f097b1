/*
 * Type-based event predicate, used for example by FilteredAction, where kind picks the accepted
 * class: SESSION_EVENTS and ROOM_EVENTS both accept SimpleMarker, and TURN_EVENTS or any other
 * kind accepts EmptyMarker.
 */
package app.launcher;

import game.event.EmptyMarker;
import game.event.SimpleMarker;

public final class EventTypeFilter implements filter.Filter {
  public static final EventTypeFilter SESSION_EVENTS = new EventTypeFilter(0);
  public static final EventTypeFilter ROOM_EVENTS = new EventTypeFilter(1);
  public static final EventTypeFilter TURN_EVENTS = new EventTypeFilter(2);
  public final int kind;

  public EventTypeFilter(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean apply(Object object) {
    switch (kind) {
      case 0:
        return object instanceof SimpleMarker;
      case 1:
        return object instanceof SimpleMarker;
      default:
        return object instanceof EmptyMarker;
    }
  }

  @Override
  public boolean test(Object obj) {
    switch (kind) {
      case 0:
        return apply(obj);
      case 1:
        return apply(obj);
      default:
        return apply(obj);
    }
  }
}
