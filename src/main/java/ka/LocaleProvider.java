/*
 * Resolves one of three values by id. Ids 0 and 1 pass through a CloudScoreListener or an
 * ActiveGameHolder from the wrapped provider; any other id gets a Locale built from the language
 * that a LanguageSource reports. The Locale branch casts module to LocaleModule while the others
 * cast it to BaseModule, so a module of the wrong type throws ClassCastException at get time.
 */
package ka;

import collect.FixedSet;
import javax.inject.Provider;
import language.LanguageSource;
import language.LocaleModule;
import app.games.multiplayer.CloudScoreListener;
import app.session.ActiveGameHolder;

import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class LocaleProvider implements Provider {

    public final int id;
    public final Object module;
    public final Provider provider;

    public LocaleProvider(Object module, Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0: {
                BaseModule module = (BaseModule) this.module;
                CloudScoreListener listener = (CloudScoreListener) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(listener, "Cannot return null from a non-@Nullable @Provides method");
                return listener;
            }
            case 1: {
                BaseModule module = (BaseModule) this.module;
                ActiveGameHolder holder = (ActiveGameHolder) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(holder, "Cannot return null from a non-@Nullable @Provides method");
                return holder;
            }
            default: {
                LocaleModule module = (LocaleModule) this.module;
                LanguageSource languageSource = (LanguageSource) provider.get();
                Objects.requireNonNull(module);
                // Supported UI languages; any other language falls back to English.
                String[] languages = {"th", "en", "pt", "in", "ja", "ko", "de", "tr", "ar", "zh", "cs", "hu", "sk"};
                // Six codes are set directly and the thirteen from languages are copied into slots
                // 6 to 18, filling all 19 slots.
                Object[] codes = new Object[19];
                codes[0] = "es";
                codes[1] = "ru";
                codes[2] = "it";
                codes[3] = "fr";
                codes[4] = "nl";
                codes[5] = "vi";
                System.arraycopy(languages, 0, codes, 6, 13);
                // The set is rebuilt on every get call of this branch rather than kept in a field.
                Set set = FixedSet.construct(19, 19, codes);
                Locale locale = Locale.ENGLISH;
                String language = languageSource.language();
                // Matching is exact on the returned string: "pt" yields new Locale("pt"), while
                // "PT" or "pt-BR" is not in the set and leaves Locale.ENGLISH.
                if (set.contains(language)) {
                    locale = new Locale(language);
                }
                Objects.requireNonNull(locale, "Cannot return null from a non-@Nullable @Provides method");
                return locale;
            }
        }
    }
}
