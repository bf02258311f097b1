/*
 * Stores byte blobs as Base64 strings in a libGDX Preferences object, one key per id, and flushes
 * after every write. The constructor does not set the preferences field; it only registers an
 * ActionRunnable on the lifecycle bus under THIRD_FILTER. Until something assigns the field, both
 * methods fail inside their try blocks and report failure.
 */
package app.storage;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Base64Coder;

import app.catalog.PlatformInfo;
import app.logging.DebugLogger;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.persistence.BlobStore;
import app.scheduling.ActionRunnable;
import app.scores.TypeFilter;

import game.event.EventBus;
import game.event.FilteredAction;
import game.event.Marker;

public class PreferencesBlobStore implements BlobStore {

	public final Logger logger;

	public final PlatformInfo platform;

	public Preferences preferences;

	public PreferencesBlobStore(
			LoggerFactory loggerFactory,
			EventBus<Marker> lifecycle,
			PlatformInfo platform)
	{
		this.logger = loggerFactory.create(PreferencesBlobStore.class);
		this.platform = platform;

		lifecycle.addListener(new FilteredAction(
				TypeFilter.THIRD_FILTER,
				new ActionRunnable(this, 14)));
	}

	@Override
	public boolean saveBlob(String id, byte[] blob) {
		// Starts empty so the warning can print it even when encoding itself throws.
		var b64 = "";
		try {
			b64 = String.copyValueOf(Base64Coder.encode(blob));
			preferences.putString(id, b64);
			preferences.flush();
			return true;
		} catch (RuntimeException e) {
			((DebugLogger) logger).warn("Unable to save blob for " + id + " b64 = " + b64
					+ " error = " + e.getMessage());
			return false;
		}
	}

	@Override
	public byte[] load(String id) {
		// As in saveBlob, b64 is preset so the log line always has a value. A failure returns null
		// instead of throwing.
		var b64 = "";
		try {
			b64 = preferences.getString(id);
			return Base64Coder.decode(b64);
		} catch (RuntimeException e) {
			((DebugLogger) logger).warn("Unable to load blob for " + id + " b64 = " + b64
					+ " because " + e.getMessage());
			return null;
		}
	}
}
