package app.games;

import com.google.android.gms.games.internal.SnapshotsApi;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.games.snapshot.Snapshots;

import gamesapi.LeaderboardApiImpl;
import gamesapi.TurnBasedApiImpl;
import leaderboards.LeaderboardApi;

/**
 * The Play Games APIs used by the snapshot, leaderboard and match tasks.
 */
public final class GamesHolder {
	public static final Snapshots snapshots = new SnapshotsApi();
	public static final LeaderboardApi leaderboards = new LeaderboardApiImpl();
	public static final TurnBasedMultiplayer turnBasedMultiplayer = new TurnBasedApiImpl();

	private GamesHolder() {
	}
}
