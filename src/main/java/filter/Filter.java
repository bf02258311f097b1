/*
 * A Predicate under another name: test delegates to apply, so implementers write only apply.
 */
package filter;

import java.util.function.Predicate;

/**
 * Decides which events a filtered handler passes on.
 */
public interface Filter<T> extends Predicate<T> {
    boolean apply(T input);

    @Override
    default boolean test(T input) {
        return apply(input);
    }
}
