// Stand-in for Google Play Games' Leaderboards implementation (R8 name gamesapi.LeaderboardApiImpl; not
// served here): the calls run against the on-device GamesServer stand-in.
package gamesapi;

import leaderboards.LeaderboardApi;

public final class LeaderboardApiImpl implements LeaderboardApi {}
