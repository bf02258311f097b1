/*
 * Selects one of three store objects according to the ordinal of the current Settings constant.
 * All four providers are read on every get() before the choice, so every candidate is fetched
 * whether or not it is used. The PurchaseContext is only null-checked, and the chosen store is
 * rejected with a fixed message if it is null.
 */
package app.factory;

import app.platform.AdStoreProvider;
import app.platform.BillingStoreProvider;
import app.ads.PromotionAdManager;
import app.platform.Settings;

import java.util.Objects;

public final class StoreProviderFactory implements javax.inject.Provider {
  public final PurchaseContext component;

  public final javax.inject.Provider<Settings> statusProvider;

  public final javax.inject.Provider<PromotionAdManager> premiumProvider;

  public final javax.inject.Provider<AdStoreProvider> adProvider;

  public final javax.inject.Provider<BillingStoreProvider> billingProvider;

  public StoreProviderFactory(PurchaseContext component,
      javax.inject.Provider<Settings> statusProvider, javax.inject.Provider<PromotionAdManager> premiumProvider,
      javax.inject.Provider<AdStoreProvider> adProvider, javax.inject.Provider<BillingStoreProvider> billingProvider) {
    this.component = component;
    this.statusProvider = statusProvider;
    this.premiumProvider = premiumProvider;
    this.adProvider = adProvider;
    this.billingProvider = billingProvider;
  }

  @Override
  public Object get() {
    PurchaseContext component = this.component;
    Settings settings = statusProvider.get();
    Object store = (PromotionAdManager) premiumProvider.get();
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
