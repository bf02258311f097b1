/*
 * Sends one score to the leaderboard configured in LeaderboardScores, using the GameHelper's API
 * client. It runs as the task that LeaderboardScores.put posts. The service call is made only when
 * a client object is obtained, and no outcome is reported back to the caller.
 */
package app.games.multiplayer;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.GamesLog;
import com.google.android.gms.games.internal.IGamesService;
import com.google.android.gms.games.internal.api.LeaderboardsImpl;
import com.google.android.gms.games.leaderboard.Leaderboards;

import java.util.Objects;

public final class SubmitScoreTask implements Runnable {

	public final LeaderboardScores owner;
	public final long score;

	public SubmitScoreTask(final LeaderboardScores owner,
	                       final long score) {
		this.owner = owner;
		this.score = score;
	}

	@Override
	public final void run() {
		final var owner = this.owner;
		final var score = this.score;
		Objects.requireNonNull(owner);
		Leaderboards leaderboards = Games.Leaderboards;
		GoogleApiClient client = owner.helper.getApiClient();
		String id = owner.config.id;
		Objects.requireNonNull((LeaderboardsImpl) leaderboards);
		BaseGmsClient service;
		service = Games.b(client, false);
		// When no client object is returned, the score is dropped without logging.
		if (service != null) {
			// The leaderboard id and the score are the only non-null arguments passed.
			try {
				((IGamesService) service.getService()).c0(
					null,
					id,
					score,
					null
				);
			} catch (SecurityException uhOhSecurity) {
				/* do nothing */
			} catch (RemoteException uhoOhRemote) {
				GamesLog.a("LeaderboardsImpl", "service died");
			}
		}
	}
}
