/*
 * Supplies MoreAppsScreenFactory through the javax.inject Provider interface, holding the five
 * providers the factory needs and passing them on when asked.
 */
package app.ui3;

import app.i18n.Localizer;
import app.ui.UiFactory;
import platform.AppCatalog;
import data.CatalogLoader;
import app.platform.Settings;
import javax.inject.Provider;

public final class MoreAppsScreenFactoryProvider implements Provider {
    public final Provider<UiFactory> widgetsProvider;
    public final Provider<Localizer> stylesProvider;
    public final Provider<Settings> settingsProvider;
    public final Provider<CatalogLoader> loaderProvider;
    public final Provider<AppCatalog> catalogProvider;

    public MoreAppsScreenFactoryProvider(final Provider<UiFactory> widgetsProvider, final Provider<Localizer> stylesProvider, final Provider<Settings> settingsProvider, final Provider<CatalogLoader> loaderProvider, final Provider<AppCatalog> catalogProvider) {
        // Stored without checks; a null here surfaces only when get builds the factory, whose
        // constructor checks each provider.
        this.widgetsProvider = widgetsProvider;
        this.stylesProvider = stylesProvider;
        this.settingsProvider = settingsProvider;
        this.loaderProvider = loaderProvider;
        this.catalogProvider = catalogProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new factory over the same providers, so callers never share one
        // factory instance.
        return new MoreAppsScreenFactory(this.widgetsProvider, this.stylesProvider, this.settingsProvider, this.loaderProvider, this.catalogProvider);
    }
}
