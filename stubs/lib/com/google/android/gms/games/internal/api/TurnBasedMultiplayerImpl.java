// Stand-in for Google Play Games' TurnBasedMultiplayer implementation (not served here): the calls run
// against the on-device GamesServer stand-in.
package com.google.android.gms.games.internal.api;

import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

public final class TurnBasedMultiplayerImpl implements TurnBasedMultiplayer {}
