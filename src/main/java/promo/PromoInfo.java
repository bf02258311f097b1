/*
 * Value object for the cross-promotion dialog: available tells whether there is an app to show,
 * app then holds it, and locale records the locale its texts use. PromoResolver is what fills it.
 */
package promo;

import java.util.Locale;

/**
 * The app to promote in the cross-promotion dialog, if any, and the locale its texts are in.
 */
public final class PromoInfo {

    /**
     * The promoted app: its shown name (the dialog's title), the icon among the assets and its store
     * id (the page the dialog's Install opens).
     */
    public static final class App {
        /**
         * PromoResolver puts the catalog entry's name in this field and the entry's app id in
         * description; iconAsset is that id plus ".png".
         */
        public final String packageName;
        public final String iconAsset;
        public final String description;

        public App(String packageName, String iconAsset, String description) {
            this.packageName = packageName;
            this.iconAsset = iconAsset;
            this.description = description;
        }
    }

    /**
     * False, with a null app, when the catalog yields no entry.
     */
    public final boolean available;
    public final App app;
    public final Locale locale;

    public PromoInfo(boolean available, App app, Locale locale) {
        this.available = available;
        this.app = app;
        this.locale = locale;
    }

    /** The text of the button that dismisses the promotion or the rate dialog; one text for every locale. */
    public static String titleFor(Locale locale) {
        return "No thanks";
    }
}
