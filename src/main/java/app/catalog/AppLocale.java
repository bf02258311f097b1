/*
 * Each constant carries the two-letter code that LocaleNames passes to new Locale to name the
 * language in that language itself.
 */
package app.catalog;

/** The UI languages of the app, by language code. */
public enum AppLocale {
    ES("es"), RU("ru"), IT("it"), FR("fr"), NL("nl"), VI("vi"), TH("th"), EN("en"), PT("pt"), IN("in"),
    JA("ja"), KO("ko"), DE("de"), TR("tr"), AR("ar"), ZH("zh"), CS("cs"), HU("hu"), SK("sk");

    public final String code;

    AppLocale(String code) {
        this.code = code;
    }
}
