package app.ui3;

import app.game.GameController;
import geometry.BoardSize;

import app.i18n.Localizer;
import app.ui.UiFactory;
import platform.AppCatalog;
import data.CatalogLoader;
import app.platform.Settings;

/**
 * Holds the providers it is given. Each one is null-checked here, so a missing binding fails when
 * the factory is built rather than when a screen is created.
 */
public final class MoreAppsScreenFactory {
    public final ad.a_2<UiFactory> widgetsProvider;
    public final ad.a_2<Localizer> stylesProvider;
    public final ad.a_2<Settings> settingsProvider;
    public final ad.a_2<CatalogLoader> loaderProvider;
    public final ad.a_2<AppCatalog> catalogProvider;

    public MoreAppsScreenFactory(final ad.a_2<UiFactory> factory, final ad.a_2<Localizer> provider, final ad.a_2<Settings> provider2, final ad.a_2<CatalogLoader> provider3, final ad.a_2<AppCatalog> provider4) {
        this.widgetsProvider = checkNotNull(factory, 1);
        this.stylesProvider = checkNotNull(provider, 2);
        this.settingsProvider = checkNotNull(provider2, 3);
        this.loaderProvider = checkNotNull(provider3, 4);
        this.catalogProvider = checkNotNull(provider4, 5);
    }

    public MoreAppsScreen create(GameController controller, BoardSize size) {
        return new MoreAppsScreen(widgetsProvider.get(), settingsProvider.get(), loaderProvider.get(), catalogProvider.get(), checkNotNull(controller, 1), checkNotNull(size, 2));
    }

    /**
     * Throws with the 1-based argument index and returns t unchanged, so the check can be used
     * inline in an assignment.
     */
    public static <T> T checkNotNull(final T t, final int n) {
        if (t == null) {
            throw new NullPointerException(text.MessageFormatter.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", n));
        }
        return t;
    }
}
