/*
 * Keeps boolean flags in a libGDX Preferences object, where a flag counts as set if its key exists
 * at all. The constructor does not fill the preferences field; it registers an ActionRunnable on
 * the lifecycle bus under FOURTH_FILTER. Every method first checks that field for null and returns
 * false if so, and also turns any runtime exception into false.
 */
package app.storage;

import com.badlogic.gdx.Preferences;

import app.catalog.PlatformInfo;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.persistence.FlagStore;
import app.scheduling.ActionRunnable;
import app.scores.TypeFilter;

import game.event.EventBus;
import game.event.FilteredAction;
import game.event.Marker;

public class PreferencesFlagStore implements FlagStore {

	public final EventBus<Marker> lifecycle;

	public final Logger logger;

	public final PlatformInfo platform;

	public Preferences preferences;

	public PreferencesFlagStore(
			EventBus<Marker> lifecycle,
			PlatformInfo platform,
			LoggerFactory loggerFactory)
	{
		this.platform = platform;
		this.lifecycle = lifecycle;
		this.logger = loggerFactory.create(PreferencesFlagStore.class);

		lifecycle.addListener(new FilteredAction(
				TypeFilter.FOURTH_FILTER,
				new ActionRunnable(this, 15)));
	}

	@Override
	public boolean setFlag(String id) {
		try {
			if (preferences == null) {
				return false;
			}
			// Writes true and flushes at once, so the flag is persisted before the method returns
			// true.
			preferences.putBoolean(id, true);
			preferences.flush();
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}

	@Override
	public boolean hasFlag(String id) {
		try {
			if (preferences == null) {
				return false;
			}
			// Checks presence only: a key stored with any value, even false, reads as set.
			return preferences.contains(id);
		} catch (RuntimeException e) {
			return false;
		}
	}

	@Override
	public boolean remove(String id) {
		try {
			if (preferences == null) {
				return false;
			}
			preferences.remove(id);
			preferences.flush();
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}
}
