/*
 * Opens a preferences file whose name is the app id, a dot, then the given name, so each app's
 * files stay apart.
 */
package app.prefs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import app.catalog.PlatformInfo;

/** Opens the app's libGDX preferences files. */
public final class PrefsHelper {
    private PrefsHelper() {}

    /** The preferences file {@code name} of this app, e.g. "freecell.leaderboard". */
    public static Preferences open(PlatformInfo info, String name) {
        return Gdx.app.getPreferences(info.appId + "." + name);
    }
}
