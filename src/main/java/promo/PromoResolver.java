/*
 * Turns the store's catalog into a PromoInfo tagged with the resolver's locale.
 */
package promo;

import app.platform.Settings;

import apps.AppEntry;

import data.CatalogLoader;

import java.util.Locale;

/**
 * Picks the app to promote: the first app of the catalog listed for the store, with its icon asset
 * named after its id; none when the catalog is empty.
 */
public final class PromoResolver {
    public final Locale locale;

    public PromoResolver(Locale locale) {
        this.locale = locale;
    }

    public PromoInfo resolve(CatalogLoader catalog, Settings store) {
        // The loop returns on its first entry, so only the first app counts; e.g. id "abc" gives
        // icon "abc.png". An empty catalog falls through to an unavailable info with a null app.
        for (AppEntry entry : catalog.load(store)) {
            return new PromoInfo(true, new PromoInfo.App(entry.name, entry.appId + ".png", entry.appId), locale);
        }
        return new PromoInfo(false, null, locale);
    }
}
