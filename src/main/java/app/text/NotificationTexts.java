/*
 * Picks the reminder title and message by the locale's language code alone. Regional variants such
 * as de-AT therefore share the German text.
 */
package app.text;

import java.util.Locale;

/**
 * Texts of the reminder notification; languages without a translation get the English text.
 */
public final class NotificationTexts {
    /**
     * Private constructor: the class holds only static lookups and is never instantiated.
     */
    private NotificationTexts() {
    }

    public static String title(Locale locale) {
        // getLanguage gives a lowercase code that matches the case labels; a null locale throws
        // before any case is tried.
        switch (locale.getLanguage()) {
            case "de":
                return "Dein Spiel wartet";
            case "fr":
                return "Votre partie vous attend";
            case "es":
                return "Tu partida te espera";
            default:
                return "Your game is waiting";
        }
    }

    public static String message(Locale locale) {
        switch (locale.getLanguage()) {
            case "de":
                return "Spiel eine neue Runde";
            case "fr":
                return "Jouez une nouvelle partie";
            case "es":
                return "Juega una nueva partida";
            default:
                return "Play a new game";
        }
    }
}
