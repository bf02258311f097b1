package app.factory;

import app.platform.AdStoreProvider;
import app.platform.BillingStoreProvider;
import app.platform.PremiumStoreProvider;
import app.settings.Settings;

import java.util.Objects;

/**
 * Chooses one store implementation from the Settings value.
 */
public final class StoreProviderFactory implements ad.a_2 {
  public final PurchaseContext component;

  public final ad.a_2<Settings> statusProvider;

  public final ad.a_2<PremiumStoreProvider> premiumProvider;

  public final ad.a_2<AdStoreProvider> adProvider;

  public final ad.a_2<BillingStoreProvider> billingProvider;

  public StoreProviderFactory(PurchaseContext component,
      ad.a_2<Settings> statusProvider, ad.a_2<PremiumStoreProvider> premiumProvider,
      ad.a_2<AdStoreProvider> adProvider, ad.a_2<BillingStoreProvider> billingProvider) {
    this.component = component;
    this.statusProvider = statusProvider;
    this.premiumProvider = premiumProvider;
    this.adProvider = adProvider;
    this.billingProvider = billingProvider;
  }

  @Override
  public Object get() {
    PurchaseContext component = this.component;
    // All four providers are called on every call, before the choice, so each store is obtained
    // even when it is not returned.
    Settings settings = statusProvider.get();
    Object store = (PremiumStoreProvider) premiumProvider.get();
    AdStoreProvider adStore = adProvider.get();
    BillingStoreProvider billingStore = billingProvider.get();
    Objects.requireNonNull(component);
    // Ordinals 0 and 1 keep the premium store, 2 uses the ad store, the rest the billing store
    int ordinal = settings.ordinal();
    if (ordinal != 0 && ordinal != 1) {
      if (ordinal != 2) {
        store = billingStore;
      } else {
        store = adStore;
      }
    }
    Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
