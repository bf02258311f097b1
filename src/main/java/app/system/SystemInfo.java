/*
 * Reads the JVM default locale on each call, so later locale changes show.
 */
package app.system;

import java.util.Locale;

/** What the device reports about itself. */
public class SystemInfo {
    /** The device's language code, e.g. "en". */
    public String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
