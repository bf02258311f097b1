/*
 * A provider that returns one of four services according to `kind`, taking the value from
 * `provider` and returning it unchanged. Every case first requires a non-null `module` and then
 * rejects a null result with a NullPointerException. `module` is only checked, never read further.
 */
package app.factory;

import java.util.Objects;
import javax.inject.Provider;

import app.analytics.FirebaseAnalyticsLogger;
import app.deeplink.DeepLinkHandlerFactoryImpl;
import app.launcher.NotificationHelper;

public final class ServiceModuleFactory implements Provider {
    public final int kind;
    public final PurchaseContext module;
    public final Provider provider;

    public ServiceModuleFactory(PurchaseContext module, Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:

                PurchaseContext module0 = this.module;
                FirebaseAnalyticsLogger logger = (FirebaseAnalyticsLogger) this.provider.get();
                // A null module fails here even though the value comes entirely from `provider`.
                Objects.requireNonNull(module0);
                //noinspection ConstantConditions
                return Objects.requireNonNull(logger, "Cannot return null from a non-@Nullable @Provides method");
            case 1:

                PurchaseContext module1 = this.module;
                DeepLinkHandlerFactoryImpl factory = (DeepLinkHandlerFactoryImpl) this.provider.get();
                Objects.requireNonNull(module1);
                //noinspection ConstantConditions
                return Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
            case 2:

                PurchaseContext module2 = this.module;
                NotificationHelper helper = (NotificationHelper) this.provider.get();
                Objects.requireNonNull(module2);
                //noinspection ConstantConditions
                return Objects.requireNonNull(helper, "Cannot return null from a non-@Nullable @Provides method");
            // Every kind other than 0, 1 and 2 yields the `ShareHandler`, so the cast must match
            // what `provider` actually supplies.
            default:
                PurchaseContext module = this.module;
                ShareHandler handler = (ShareHandler) this.provider.get();
                Objects.requireNonNull(module);
                //noinspection ConstantConditions
                return Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
