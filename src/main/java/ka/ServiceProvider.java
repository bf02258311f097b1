/*
 * Passes through a GameEventTracker, StatsTracker or PreferencesBlobStore from the wrapped
 * provider, chosen by id, after checking both module and result for null. The module field is
 * typed Object because the branches expect different classes: ids 0 and 1 cast it to AppModule,
 * and any other id casts it to ApplicationModule.
 */
package ka;

import app.analytics.GameEventTracker;
import app.factory.ApplicationModule;
import javax.inject.Provider;
import stats.StatsTracker;
import app.storage.PreferencesBlobStore;

import java.util.Objects;

public final class ServiceProvider implements Provider {

    public final int id;
    public final Object module;
    public final Provider provider;

    public ServiceProvider(Object module, Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: {
                // A null module passes this cast and fails at the requireNonNull below. A module
                // of another type throws ClassCastException before the wrapped provider is even
                // called.
                AppModule module = (AppModule) this.module;
                GameEventTracker tracker = (GameEventTracker) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
                return tracker;
            }
            case 1: {
                AppModule module = (AppModule) this.module;
                StatsTracker statsTracker = (StatsTracker) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(statsTracker, "Cannot return null from a non-@Nullable @Provides method");
                return statsTracker;
            }
            default: {
                ApplicationModule module = (ApplicationModule) this.module;
                PreferencesBlobStore store = (PreferencesBlobStore) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
                return store;
            }
        }
    }
}
