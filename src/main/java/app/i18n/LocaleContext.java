package app.i18n;

import app.config.PlatformConfig;

import java.util.Locale;

/**
 * Holds the platform config, key mapper and locale that a Localizer reads when it is built.
 */
public final class LocaleContext {
    public final PlatformConfig platform;
    /**
     * Stored under the name settings. Localizer.fontFileName maps the language code through it.
     */
    public final KeyMapper settings;
    public final Locale locale;

    public LocaleContext(PlatformConfig platform, KeyMapper keyMapper, Locale locale) {
        this.platform = platform;
        this.settings = keyMapper;
        this.locale = locale;
    }
}
