// Stand-in for Google Play Games' Leaderboards implementation (R8 name g5.b_2; not served here).
package g5;

import com.google.android.gms.games.leaderboard.Leaderboards;

public final class b_2 implements Leaderboards {
}
