/*
 * Checks that the UI locale keeps the device languages "de" and "in" and turns "pl" into
 * Locale.ENGLISH, by running LocaleProvider over a language source that always answers one fixed
 * code.
 */
package ka;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Locale;

import language.LanguageSource;
import language.LocaleModule;

public class LocaleProviderTest {

    private static Locale uiLocale(String deviceLanguage) {
        LanguageSource source = () -> deviceLanguage;
        return (Locale) new LocaleProvider(new LocaleModule(), () -> source, 2).get();
    }

    @Test
    public void supportedLanguageIsKeptOthersFallBackToEnglish() {
        assertEquals(new Locale("de"), uiLocale("de"));
        assertEquals(new Locale("in"), uiLocale("in"));
        assertEquals(Locale.ENGLISH, uiLocale("pl"));
    }
}
