/*
 * Wraps a single item as a one-element immutable list.
 */
package common;

import collect.SingletonSequence;

/**
 * A list of one item, such as the single image of a tutorial page.
 */
public final class ActorRef<E> extends SingletonSequence<E> {
    public ActorRef(E item) {
        super(item);
    }
}
