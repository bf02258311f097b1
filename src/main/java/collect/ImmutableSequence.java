/*
 * ArraySequence and SingletonSequence extend this base; RandomAccess marks index lookups as cheap.
 */
package collect;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A list that cannot be changed after it is built.
 */
public abstract class ImmutableSequence<E> extends AbstractList<E> implements RandomAccess {
    public static final int MARKER = 0;
}
