/*
 * Accepts or rejects an event by its runtime type according to an integer kind fixed at
 * construction. Kinds 0, 2, 3 and 4 accept only EmptyMarker, kind 1 accepts only CoinBalanceEvent,
 * and any other kind, including 5, accepts only RefreshViewEvent. test simply delegates to apply,
 * so both give the same answer.
 */
package app.scores;

import config.GameConfig;

import filter.Filter;

import game.event.CoinBalanceEvent;
import game.event.EmptyMarker;
import game.event.GameEvent;
import game.event.Marker;
import game.event.RefreshViewEvent;

public final class TypeFilter implements Filter {
    public static final TypeFilter BASE_FILTER = new TypeFilter(0);
    public static final TypeFilter ALT_FILTER = new TypeFilter(1);
    public static final TypeFilter SECOND_FILTER = new TypeFilter(2);
    public static final TypeFilter THIRD_FILTER = new TypeFilter(3);
    public static final TypeFilter FOURTH_FILTER = new TypeFilter(4);
    public static final TypeFilter FIFTH_FILTER = new TypeFilter(5);
    public final int kind;

    public TypeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object input) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException for input that is not a Marker; null gets
                // past the cast and yields false.
                return (Marker) input instanceof EmptyMarker;
            case 1: {
                // Input that is not a GameEvent throws ClassCastException here, before the type
                // check.
                GameEvent event = (GameEvent) input;
                int defaultValue = GameConfig.defaultValue;
                return event instanceof CoinBalanceEvent;
            }
            case 2:
                return (Marker) input instanceof EmptyMarker;
            case 3:
                return (Marker) input instanceof EmptyMarker;
            case 4:
                return (Marker) input instanceof EmptyMarker;
            default:
                // Reached for kind 5 and any kind outside 0 to 4, for example a filter built with
                // 9.
                return (GameEvent) input instanceof RefreshViewEvent;
        }
    }

    @Override
    public boolean test(Object input) {
        return apply(input);
    }
}
