// Stand-in for Google Play Games' Leaderboards client (R8 name leaderboards.LeaderboardApi; not served here):
// the Leaderboards API under the name the holder's field has.
package leaderboards;

import com.google.android.gms.games.leaderboard.Leaderboards;

public interface LeaderboardApi extends Leaderboards {}
