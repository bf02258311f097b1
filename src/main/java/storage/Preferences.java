/*
 * Wraps one libGDX Preferences instance in a final field that the app shares.
 */
package storage;

/**
 * The app's libGDX preferences (e.g. the VIBRATION flag).
 */
public class Preferences {
    public final com.badlogic.gdx.Preferences prefs;

    public Preferences(com.badlogic.gdx.Preferences prefs) {
        this.prefs = prefs;
    }
}
