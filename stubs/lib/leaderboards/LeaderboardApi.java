// Stand-in for Google Play Games' Leaderboards client (R8 name leaderboards.LeaderboardApi; not served here):
// the Leaderboards API of v4.e_2 under the name the holder's field has.
package leaderboards;

public interface LeaderboardApi extends v4.e_2 {}
