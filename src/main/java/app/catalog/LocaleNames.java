/*
 * A single shared instance with a private constructor. getName builds a Locale from the language
 * code and asks that locale for its own name in itself.
 */
package app.catalog;

import java.util.Locale;

/** The name a UI language is offered under: the language's own name, e.g. "Deutsch". */
public final class LocaleNames {
    public static final LocaleNames INSTANCE = new LocaleNames();

    private LocaleNames() {}

    public String getName(GameMode gameMode, AppLocale appLocale) {
        Locale locale = new Locale(appLocale.code);
        String name = locale.getDisplayLanguage(locale);
        // Only the first character is upper-cased, using the language's own locale, e.g.
        // "français" becomes "Français"; the rest is kept.
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }
}
