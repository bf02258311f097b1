/*
 * Keeps named long values in libGDX Preferences and reads and writes them synchronously. The
 * constructor only registers a listener on the event bus, filtered by TypeFilter.BASE_FILTER,
 * which passes only EmptyMarker events. Failed reads come back as null and failed writes are
 * dropped, so callers never see an exception from either.
 */
package app.scores;

import com.badlogic.gdx.Preferences;

import app.catalog.PlatformInfo;

import app.scheduling.ActionRunnable;

import app.callbacks.ResultConsumer;

import game.event.EventBus;
import game.event.FilteredAction;
import game.event.Marker;

/**
 * Local scores stored with Preferences
 *
 */
public class PreferencesLongStore implements LongStore {

    public final PlatformInfo platform;
    /**
     * The constructor does not set this field, yet get and put both use it, so it has to be
     * assigned before they can read or store anything.
     */
    public Preferences preferences;

    public PreferencesLongStore(EventBus<Marker> eventBus, PlatformInfo platform) {
        this.platform = platform;

        // filter commands for game loop only
        FilteredAction listener = new FilteredAction(
                TypeFilter.BASE_FILTER,
                new ActionRunnable(this, 7));
        eventBus.addListener(listener);
    }

    @Override
    public Long get(String name) {
        Long found = null;
        try {
            // Checking contains first makes an absent name give null instead of the 0 default that
            // getLong returns for a missing key.
            if (preferences.contains(name)) {
                found = preferences.getLong(name);
            }
        } catch (RuntimeException ex) {
            // an unreadable value is reported as missing
        }
        return found;
    }

    @Override
    public void load(String name, final ResultConsumer<Long> callback) {
        final Long found = get(name);
        // The callback runs on the caller's thread before load returns, with the same value get
        // would give, null included.
        callback.accept(found);
    }

    @Override
    public void put(String name, long score) {
        try {
            preferences.putLong(name, score);
            // Flush writes the change to storage at once, so the new value survives even if
            // nothing else flushes later.
            preferences.flush();
        } catch (RuntimeException ex) {
            ex.getMessage();
        }
    }

}
