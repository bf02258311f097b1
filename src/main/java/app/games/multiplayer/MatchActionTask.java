/*
 * Runs one of two requests against the controller's current turn-based match, chosen by type, and
 * sends the reply to a MatchCallback whose selector matches the expected result type. Both paths
 * read the match id from currentMatch, so it must be set before the task runs.
 */
package app.games.multiplayer;

import java.util.Objects;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.api.TurnBasedMultiplayerImpl;

public final class MatchActionTask
		implements Runnable {

	public final int type;
	public final OnlineMatchController manager;

	public MatchActionTask(final OnlineMatchController manager,
	                       final int type) {
		this.type = type;
		this.manager = manager;
	}

	@Override
	public final void run() {
		final var manager = this.manager;
		switch (this.type) {
		case 0:
			Objects.requireNonNull(manager);
			final var turnBased = Games.TurnBasedMultiplayer;
			final var client = manager.clientProvider.getApiClient();
			final var id = manager.currentMatch.getMatchId();
			Objects.requireNonNull((TurnBasedMultiplayerImpl) turnBased);
			// Type 0 uses enqueue and MatchCallback selector 2, which falls into that callback's
			// load-match branch.
			client.enqueue(new g5.a0_2(client, id)).setResultCallback(
					new MatchCallback(manager, 2)
			);
			break;
		default:
			Objects.requireNonNull(manager);
			final var multiplayer = Games.TurnBasedMultiplayer;
			final var apiClient = manager.clientProvider.getApiClient();
			final var matchId = manager.currentMatch.getMatchId();
			Objects.requireNonNull((TurnBasedMultiplayerImpl) multiplayer);
			// Any other type uses execute and MatchCallback selector 0, which casts the reply to
			// an initiate-match result.
			apiClient.execute(new g5.d0_2(apiClient, matchId)).setResultCallback(
					new MatchCallback(manager, 0)
			);
			break;
		}
	}
}
