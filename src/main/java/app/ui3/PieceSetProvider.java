/*
 * A raw Provider that builds a new PieceSet on each get call. Its holder class exposes one shared
 * instance of the provider.
 */
package app.ui3;

import javax.inject.Provider;

public final class PieceSetProvider implements Provider
{

    @Override
    public Object get()
    {
        return new PieceSet();
    }

    public static final class PieceSetProviderHolder
    {
        /**
         * Created when PieceSetProviderHolder is first initialised, following the JVM's
         * class-initialisation rules.
         */
        public static final PieceSetProvider instance = new PieceSetProvider();
    }

}
