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
public final class MoreAppsScreenFactoryProvider implements ad.a_2 {
    public final ad.a_2<UiFactory> widgetsProvider;
    public final ad.a_2<Localizer> stylesProvider;
    public final ad.a_2<Settings> settingsProvider;
    public final ad.a_2<CatalogLoader> loaderProvider;
    public final ad.a_2<AppCatalog> catalogProvider;

    public MoreAppsScreenFactoryProvider(final ad.a_2<UiFactory> widgetsProvider, final ad.a_2<Localizer> stylesProvider, final ad.a_2<Settings> settingsProvider, final ad.a_2<CatalogLoader> loaderProvider, final ad.a_2<AppCatalog> catalogProvider) {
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
