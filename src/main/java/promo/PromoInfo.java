package promo;

import java.util.Locale;

/**
 * The app to promote in the cross-promotion dialog, if any, and the locale its texts are in.
 */
public final class PromoInfo {

    /** The promoted app: its store package, the icon among the assets and its description. */
    public static final class App {
        public final String packageName;
        public final String iconAsset;
        public final String description;

        public App(String packageName, String iconAsset, String description) {
            this.packageName = packageName;
            this.iconAsset = iconAsset;
            this.description = description;
        }
    }

    public final boolean available;
    public final App app;
    public final Locale locale;

    public PromoInfo(boolean available, App app, Locale locale) {
        this.available = available;
        this.app = app;
        this.locale = locale;
    }

    /** The dialog header; one text for every locale, the message under it is the localized part. */
    public static String titleFor(Locale locale) {
        return "Enjoying the game?";
    }
}
