/*
 * Shared, stateless event predicates whose `kind` picks the test. `test` forwards to `apply` for
 * every kind, and the static instances are the intended way to use it.
 */
package app.factory;

import java.util.Map;

import db.Labels;
import filter.Filter;
import game.event.EmptyMarker;
import game.event.EventType;
import game.event.FinalMarker;
import game.event.GameEvent;
import game.event.Marker;
import game.event.RefreshViewEvent;
import game.event.TwoPlayerGameEndedEvent;

public final class PredicateFilter implements Filter {
    public static final PredicateFilter purchaseFilter = new PredicateFilter(0);
    public static final PredicateFilter adFilter = new PredicateFilter(1);
    public static final PredicateFilter gameFilter = new PredicateFilter(2);
    public static final PredicateFilter coinFilter = new PredicateFilter(3);
    public static final PredicateFilter assetFilter = new PredicateFilter(4);
    public static final PredicateFilter mapFilter = new PredicateFilter(5);
    /**
     * `offerFilter` carries kind 7 and `noneFilter` kind 6, the reverse of declaration order. Kind
     * 7 reaches the default `FinalMarker` check, and kind 6 matches nothing.
     */
    public static final PredicateFilter offerFilter = new PredicateFilter(7);
    public static final PredicateFilter noneFilter = new PredicateFilter(6);
    public final int kind;

    public PredicateFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (kind) {
            case 0:
                return ((Marker) obj) instanceof EmptyMarker;
            case 1:
                return ((GameEvent) obj) instanceof TwoPlayerGameEndedEvent;
            case 2:
                return ((GameEvent) obj) instanceof RefreshViewEvent;
            case 3:
                return ((Marker) obj) instanceof EmptyMarker;
            case 4:
                return ((Marker) obj) instanceof EmptyMarker;
            case 5: {
                // Kind 5 reads `Labels.byType`, but the result depends only on whether the marker
                // is an `EmptyMarker`.
                Marker marker = (Marker) obj;
                Map<EventType, String> map = Labels.byType;
                return marker instanceof EmptyMarker;
            }
            case 6: {
                GameEvent event = (GameEvent) obj;
                // Kind 6 returns false for every `GameEvent`, so nothing ever passes `noneFilter`.
                return false;
            }
            default:
                // Every kind from 7 upward lands here and accepts only `FinalMarker` instances.
                return ((Marker) obj) instanceof FinalMarker;
        }
    }

    @Override
    public boolean test(Object obj) {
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
