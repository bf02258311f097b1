// Stand-in for Google Play Games' Leaderboards implementation (not served here): the calls run against
// the on-device GamesServer stand-in.
package com.google.android.gms.games.internal.api;

import com.google.android.gms.games.leaderboard.Leaderboards;

public final class LeaderboardsImpl implements Leaderboards {}
