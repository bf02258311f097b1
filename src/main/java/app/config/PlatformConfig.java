/*
 * Keeps the list it is given without copying it, so later changes made through the caller's
 * reference show here.
 */
package app.config;

import java.util.List;

/** The names of the translation bundles the Localizer loads (under i18n/ in the assets). */
public final class PlatformConfig {
    public final List<String> bundleNames;

    public PlatformConfig(List<String> bundleNames) {
        this.bundleNames = bundleNames;
    }
}
