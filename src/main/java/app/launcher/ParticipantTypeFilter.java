/*
 * Five shared predicates that accept an event by its runtime class, chosen by kind. Kinds 0 and 3
 * both accept RemoveAdsPurchasedEvent, kind 1 accepts any AbstractMarker, kind 2 accepts
 * EmptyMarker, and kind 4 or any other value accepts RefreshViewEvent.
 */
package app.launcher;

import app.ui3.MainMenu;
import game.event.AbstractMarker;
import game.event.EmptyMarker;
import game.event.RefreshViewEvent;
import game.event.RemoveAdsPurchasedEvent;

public final class ParticipantTypeFilter implements filter.Filter {
  public static final ParticipantTypeFilter MATCH_PARTICIPANTS = new ParticipantTypeFilter(0);
  public static final ParticipantTypeFilter INVITED_PARTICIPANTS = new ParticipantTypeFilter(1);
  public static final ParticipantTypeFilter JOINED_PARTICIPANTS = new ParticipantTypeFilter(2);
  public static final ParticipantTypeFilter LEFT_PARTICIPANTS = new ParticipantTypeFilter(3);
  public static final ParticipantTypeFilter RESULT_PARTICIPANTS = new ParticipantTypeFilter(4);
  public final int kind;

  public ParticipantTypeFilter(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean apply(Object object) {
    switch (kind) {
      case 0:
        return object instanceof RemoveAdsPurchasedEvent;
      case 1:
        // instanceof also matches every subclass of AbstractMarker, not only that exact class.
        return object instanceof AbstractMarker;
      case 2:
        return object instanceof EmptyMarker;
      case 3:
        {
          int index = MainMenu.DEFAULT_INDEX;
          return object instanceof RemoveAdsPurchasedEvent;
        }
      default:
        return object instanceof RefreshViewEvent;
    }
  }

  @Override
  public boolean test(Object obj) {
    // Each kind forwards to apply, and null input returns false in every case.
    switch (kind) {
      case 0:
        return apply(obj);
      case 1:
        return apply(obj);
      case 2:
        return apply(obj);
      case 3:
        return apply(obj);
      default:
        return apply(obj);
    }
  }
}
