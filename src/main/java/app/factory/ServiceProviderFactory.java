/*
 * A provider that supplies one value per `kind` and checks `module` by casting it to the module
 * type for that case. A wrong module type throws ClassCastException, and a null one throws
 * NullPointerException.
 */
package app.factory;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

import app.executors.ExecutorModule;
import items.ItemFactory;
import ka.AndroidAppModule;
import app.modules.ObservableModule;
import ka.SideHandlerProvider;
import app.observable.ObservableValue;
import app.status.StatusModule;
import app.platform.Settings;
import analytics.Analytics;

public final class ServiceProviderFactory implements Provider {
    public final int kind;
    public final Object module;

    public ServiceProviderFactory(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:

                Objects.requireNonNull((StatusModule) this.module);
                // A new `Analytics` is created on each call.
                return new Analytics("premium");
            case 1:
                Objects.requireNonNull((ItemFactory) this.module);
                // Always the same constant store setting, with no lookup.
                return Settings.GOOGLE;
            case 2:
                Objects.requireNonNull((ExecutorModule) this.module);
                // Each call creates a fresh one-thread scheduled pool, so the caller decides
                // whether it is shared.
                ScheduledExecutorService service = Executors.newScheduledThreadPool(1);
                //noinspection ConstantConditions
                return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
            case 3:
                Objects.requireNonNull((ObservableModule) this.module);
                // A new, separate observable is returned on each call.
                return new ObservableValue<>();
            default:
                Objects.requireNonNull((AndroidAppModule) this.module);
                // Any kind above 3 returns the shared singleton instance.
                return SideHandlerProvider.INSTANCE;
        }
    }
}
