/*
 * Builds the storage key for an opponent's saved game. On construction it registers an
 * InAppReviewAction on the lifecycle bus for TURN_INVITED, and it keeps a logger, the platform
 * info and the blob store passed in.
 */
package app.storage;

import app.actions.InAppReviewAction;

import com.badlogic.gdx.Preferences;

import app.catalog.PlatformInfo;
import app.launcher.MatchStateFilter;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.persistence.BlobStore;

import game.event.EventBus;
import game.event.FilteredAction;
import game.event.Marker;

public class SavedGameKeys {

	public final Logger logger;

	public final PlatformInfo platform;

	public final BlobStore storage;

	public Preferences prefs;

	public SavedGameKeys(
			LoggerFactory loggerFactory,
			EventBus<Marker> lifecycle,
			PlatformInfo platform,
			BlobStore blobStore)
	{
		this.logger = loggerFactory.create(SavedGameKeys.class);
		this.platform = platform;
		this.storage = blobStore;

		lifecycle.addListener(new FilteredAction(
				MatchStateFilter.TURN_INVITED,
				new InAppReviewAction(this, 9)));
	}

	/**
	 * Plain prefixing: "abc" gives "SavedGame_abc", and a null id gives "SavedGame_null" by string
	 * concatenation.
	 */
	public final String keyFor(String opponentUid) {
		return "SavedGame_" + opponentUid;
	}
}
