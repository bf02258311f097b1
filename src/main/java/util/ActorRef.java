/*
 * Read-only single-element list view of one actor, cast to Selectable at construction, so a
 * non-selectable item fails at once.
 */
package util;

import java.util.AbstractList;

import app.ui2.Selectable;

/** A list holding one selectable actor, so a single actor can be linked as a neighbour group. */
public final class ActorRef<T> extends AbstractList<Selectable> {
    public final Selectable item;

    public ActorRef(final T item) {
        this.item = (Selectable) item;
    }

    @Override
    public Selectable get(final int index) {
        // Only index 0 exists, which matches the size of one; any other index throws.
        if (index != 0) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
        return this.item;
    }

    @Override
    public int size() {
        return 1;
    }
}
