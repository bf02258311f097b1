/*
 * Builds MoreAppsScreen instances from injected providers plus a controller and board size given
 * by the caller. The providers are null-checked once, and the two arguments are checked on each
 * create call.
 */
package app.ui3;

import app.game.GameController;
import geometry.BoardSize;

import app.i18n.Localizer;
import app.ui.UiFactory;
import platform.AppCatalog;
import data.CatalogLoader;
import app.platform.Settings;
import javax.inject.Provider;

public final class MoreAppsScreenFactory {
    public final Provider<UiFactory> widgetsProvider;
    public final Provider<Localizer> stylesProvider;
    public final Provider<Settings> settingsProvider;
    public final Provider<CatalogLoader> loaderProvider;
    public final Provider<AppCatalog> catalogProvider;

    public MoreAppsScreenFactory(final Provider<UiFactory> factory, final Provider<Localizer> provider, final Provider<Settings> provider2, final Provider<CatalogLoader> provider3, final Provider<AppCatalog> provider4) {
        this.widgetsProvider = checkNotNull(factory, 1);
        this.stylesProvider = checkNotNull(provider, 2);
        this.settingsProvider = checkNotNull(provider2, 3);
        this.loaderProvider = checkNotNull(provider3, 4);
        this.catalogProvider = checkNotNull(provider4, 5);
    }

    public MoreAppsScreen create(GameController controller, BoardSize size) {
        // A null controller reports argument index 1 and a null size reports index 2; the
        // constructor's provider indexes 1 to 5 are counted separately.
        return new MoreAppsScreen(widgetsProvider.get(), settingsProvider.get(), loaderProvider.get(), catalogProvider.get(), checkNotNull(controller, 1), checkNotNull(size, 2));
    }

    /**
     * Passes a non-null value straight back so it can be used inline. Otherwise it throws
     * NullPointerException with the index n in its message.
     */
    public static <T> T checkNotNull(final T t, final int n) {
        if (t == null) {
            throw new NullPointerException(text.MessageFormatter.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", n));
        }
        return t;
    }
}
