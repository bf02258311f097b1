/*
 * Performs one of two startup actions on the online match controller, chosen by type. Type 0
 * adopts a match the helper received at launch, if there is one. Any other type hides the progress
 * indicator on the controller's activity.
 */
package app.games.multiplayer;

import android.util.Log;

import app.logging.DebugLogger;

public final class MatchLoadTask
		implements Runnable {

	public final int type;
	public final OnlineMatchController manager;

	public MatchLoadTask(final OnlineMatchController manager,
	                     final int type) {
		this.type = type;
		this.manager = manager;
	}

	@Override
	public final void run() {
		final var manager = this.manager;
		switch (type) {
		case 0:
			if (manager.clientProvider.pendingMatch != null) {
				final var log = manager.logger;
				final var logArgs = new Object[0];
				((DebugLogger) log).log("loadMatchAtStart has match", logArgs);
				final var helper = manager.clientProvider;
				// Not being connected only produces a warning; the match is still adopted.
				if (!helper.apiClient.isConnected()) {
					Log.w("GameHelper",
							"Warning: getTurnBasedMatch() should only be called when signed in, that is, after getting onSignInSuceeded()");
				}
				// The pending match becomes current before the listener is registered and an
				// update is posted with true.
				manager.currentMatch = helper.pendingMatch;
				manager.registerListener();
				manager.postMatchUpdate(true);
			} else {
				final var log = manager.logger;
				final var logArgs = new Object[0];
				((DebugLogger) log).log(
						"loadMatchAtStart does not has match",
						logArgs
				);
			}
			break;
		default:
			manager.activityHelper.hideProgress(manager.activity);
			break;
		}
	}
}
