/*
 * Provider class serving two bindings by id. Id 0 passes a GameLoader through with null checks;
 * any other id reads a Locale from the same wrapped provider and picks a color-source singleton
 * for its language.
 */
package ka;

import app.session.GameLoader;
import javax.inject.Provider;

import java.util.Locale;
import java.util.Objects;

/**
 * Id 0 passes the game loader through. Any other id maps the provided locale's language to a color
 * source.
 */
public final class LanguageColorProvider implements Provider {

    public final int id;
    public final AppModule m;
    public final Provider p;

    public LanguageColorProvider(AppModule m, Provider p, int id) {
        this.id = id;
        this.m = m;
        this.p = p;
    }

    /**
     * Nothing is cached, so every call runs the wrapped provider again.
     */
    @Override
    public Object get() {
        switch (id) {
            case 0: {
                AppModule m = this.m;
                // The wrapped provider must yield a GameLoader for id 0 and a Locale for other
                // ids; the wrong type throws ClassCastException at the cast.
                GameLoader loader = (GameLoader) p.get();
                Objects.requireNonNull(m);
                Objects.requireNonNull(loader, "Cannot return null from a non-@Nullable @Provides method");
                return loader;
            }
            default: {
                AppModule m = this.m;
                Locale locale = (Locale) p.get();
                Objects.requireNonNull(m);
                // A null locale throws at getLanguage. "fr" and "in" map to
                // FrenchIndonesianColorSource, "ja" to JapaneseColorSource, and everything else to
                // DefaultColorSource.
                String language = locale.getLanguage();
                // A switch on a String needs a non-null value, and this check ensures one before
                // the match.
                Objects.requireNonNull(language);
                Object source;
                switch (language) {
                    // Only the language code is matched, so Locale.FRANCE and Locale.CANADA_FRENCH
                    // both give "fr" and the same source.
                    case "fr":
                        source = FrenchIndonesianColorSource.INSTANCE;
                        break;
                    case "in":
                        source = FrenchIndonesianColorSource.INSTANCE;
                        break;
                    case "ja":
                        source = JapaneseColorSource.INSTANCE;
                        break;
                    // For example, Locale.US gives "en" and lands here.
                    default:
                        source = DefaultColorSource.INSTANCE;
                        break;
                }
                return source;
            }
        }
    }
}
