/*
 * Creates a new FreecellMoveSupport on each get(), while SingletonHolder keeps one shared factory
 * instance, built when the holder class is first used.
 */
package app.freecell;

import javax.inject.Provider;

public final class FreecellMoveFactory implements Provider {

    @Override
    public Object get() {
        return new FreecellMoveSupport();
    }

    public static final class SingletonHolder {
        public static final FreecellMoveFactory INSTANCE = new FreecellMoveFactory();
    }
}
