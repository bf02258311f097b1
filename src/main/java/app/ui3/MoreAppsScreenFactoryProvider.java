package app.ui3;

import app.i18n.Localizer;
import app.ui.UiFactory;
import platform.AppCatalog;
import data.CatalogLoader;
import app.platform.Settings;

/**
 * Each get() builds a new factory. Null providers are not checked here; the factory constructor
 * rejects them when get() runs.
 */
public final class MoreAppsScreenFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<UiFactory> widgetsProvider;
    public final javax.inject.Provider<Localizer> stylesProvider;
    public final javax.inject.Provider<Settings> settingsProvider;
    public final javax.inject.Provider<CatalogLoader> loaderProvider;
    public final javax.inject.Provider<AppCatalog> catalogProvider;

    public MoreAppsScreenFactoryProvider(final javax.inject.Provider<UiFactory> widgetsProvider, final javax.inject.Provider<Localizer> stylesProvider, final javax.inject.Provider<Settings> settingsProvider, final javax.inject.Provider<CatalogLoader> loaderProvider, final javax.inject.Provider<AppCatalog> catalogProvider) {
        this.widgetsProvider = widgetsProvider;
        this.stylesProvider = stylesProvider;
        this.settingsProvider = settingsProvider;
        this.loaderProvider = loaderProvider;
        this.catalogProvider = catalogProvider;
    }

    /**
     * The raw return type is Object, so callers cast the result.
     */
    @Override
    public Object get() {
        return new MoreAppsScreenFactory(this.widgetsProvider, this.stylesProvider, this.settingsProvider, this.loaderProvider, this.catalogProvider);
    }
}
