/*
 * Persists integers in a libGDX Preferences object and registers an InAppReviewAction on the
 * lifecycle bus for TURN_TIMEOUT. There is no null check, so calls made before preferences is
 * assigned throw inside the try and yield false or 0.
 */
package app.storage;

import app.actions.InAppReviewAction;

import com.badlogic.gdx.Preferences;

import app.catalog.PlatformInfo;
import app.launcher.MatchStateFilter;
import app.persistence.IntStore;

import game.event.EventBus;
import game.event.FilteredAction;
import game.event.Marker;

public class PreferencesIntStore implements IntStore {

	public final PlatformInfo platform;

	public Preferences preferences;

	public PreferencesIntStore(
			EventBus<Marker> lifecycle,
			PlatformInfo platform)
	{
		this.platform = platform;

		lifecycle.addListener(new FilteredAction(
				MatchStateFilter.TURN_TIMEOUT,
				new InAppReviewAction(this, 8)));
	}

	@Override
	public boolean putInt(String id, int value) {
		try {
			preferences.putInteger(id, value);
			preferences.flush();
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}

	@Override
	public int getInt(String id) {
		try {
			// A missing key reads as 0, which cannot be told apart from a stored 0.
			return preferences.getInteger(id, 0);
		} catch (RuntimeException e) {
			return 0;
		}
	}
}
