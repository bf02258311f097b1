/*
 * Forwards a turn-based result to the online match controller after casting it to the type its
 * selector implies: 0 for initiate, 1 for update, any other value for load. A selector that does
 * not match the delivered result throws ClassCastException.
 */
package app.games.multiplayer;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

import app.logging.DebugLogger;

public final class MatchCallback
		implements ResultCallback {

	public final int type;
	public final OnlineMatchController manager;

	public MatchCallback(final OnlineMatchController manager,
	                     final int type) {
		this.type = type;
		this.manager = manager;
	}

	@Override
	public final void onResult(final Result result) {
		final var manager = this.manager;
		switch (this.type) {
		case 0:
			final var initiateResult = (TurnBasedMultiplayer.InitiateMatchResult) result;
			manager.onInitiateMatchResult(initiateResult);
			break;
		case 1:
			final var updateResult = (TurnBasedMultiplayer.UpdateMatchResult) result;
			manager.onUpdateMatchResult(updateResult);
			break;
		default:
			final var loadResult = (TurnBasedMultiplayer.LoadMatchResult) result;
			((DebugLogger) manager.logger).log("Process load match result.", new Object[0]);
			// A load result changes nothing unless it carries a match and the controller has an
			// event sink. Otherwise it is dropped after the log line.
			if (loadResult.getMatch() != null) {
				final var match = loadResult.getMatch();
				if (manager.eventSink != null) {
					final var log = manager.logger;
					final var updateArgs = new Object[0];
					((DebugLogger) log).log(
							"Receive a new online match update. Update it.",
							updateArgs
					);
					// Passes false, unlike the inbox result in ActivityResultTask, which passes
					// true.
					manager.updateMatch(match, false);
				}
			}
			break;
		}
	}
}
