/*
 * Holds one shared instance of each Play Games API implementation in static final fields. They are
 * created when the class is first loaded, so every task reaches the same snapshot, leaderboard and
 * turn-based objects.
 */
package app.games;

import com.google.android.gms.games.internal.SnapshotsApi;
import com.google.android.gms.games.internal.api.LeaderboardsImpl;
import com.google.android.gms.games.internal.api.TurnBasedMultiplayerImpl;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.games.snapshot.Snapshots;

/**
 * The Play Games APIs used by the snapshot, leaderboard and match tasks.
 */
public final class GamesHolder {
	public static final Snapshots snapshots = new SnapshotsApi();
	public static final Leaderboards leaderboards = new LeaderboardsImpl();
	public static final TurnBasedMultiplayer turnBasedMultiplayer = new TurnBasedMultiplayerImpl();

	/**
	 * The private constructor means the class only carries the static fields.
	 */
	private GamesHolder() {
	}
}
