/*
 * Groups the platform config, key mapper and locale that Localizer reads. The locale's language
 * code decides the translation behaviour and which font file is loaded.
 */
package app.i18n;

import app.config.PlatformConfig;

import java.util.Locale;

public final class LocaleContext {
    public final PlatformConfig platform;
    /**
     * Localizer.fontFileName maps the language code through it.
     */
    public final KeyMapper keyMapper;
    public final Locale locale;

    public LocaleContext(PlatformConfig platform, KeyMapper keyMapper, Locale locale) {
        this.platform = platform;
        this.keyMapper = keyMapper;
        this.locale = locale;
    }
}
