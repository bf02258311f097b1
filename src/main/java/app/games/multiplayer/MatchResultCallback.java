/*
 * Does the same kind of dispatch as MatchCallback, but with different numbering. Selector 0
 * forwards an update-match result, and any other selector forwards an initiate-match result. A
 * mismatched result type throws ClassCastException.
 */
package app.games.multiplayer;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

public final class MatchResultCallback
		implements ResultCallback {

	public final int type;
	public final OnlineMatchController manager;

	public MatchResultCallback(final OnlineMatchController manager,
	                           final int type) {
		this.type = type;
		this.manager = manager;
	}

	@Override
	public final void onResult(final Result result) {
		final var manager = this.manager;
		switch (this.type) {
		case 0:
			final var updateResult = (TurnBasedMultiplayer.UpdateMatchResult) result;
			manager.onUpdateMatchResult(updateResult);
			break;
		default:
			final var initiateResult = (TurnBasedMultiplayer.InitiateMatchResult) result;
			manager.onInitiateMatchResult(initiateResult);
			break;
		}
	}
}
