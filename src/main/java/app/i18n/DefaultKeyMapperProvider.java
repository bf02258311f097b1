package app.i18n;

import javax.inject.Provider;

public final class DefaultKeyMapperProvider implements Provider {

    @Override
    public Object get() {
        // Every call returns a new mapper. Only the provider itself is shared.
        return new DefaultKeyMapper();
    }

    /**
     * Provides a holder for the single instance of the
     * {@code DefaultKeyMapperProvider} factory.
     */
    public static final class Holder {
        /**
         * Built by class initialization the first time Holder is used.
         */
        public static final DefaultKeyMapperProvider INSTANCE = new DefaultKeyMapperProvider();
    }

}
