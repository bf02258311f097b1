// Stand-in for Google Play Games' TurnBasedMultiplayer implementation (R8 name gamesapi.TurnBasedApiImpl; not
// served here): the calls run against the on-device GamesServer stand-in.
package gamesapi;

import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

public final class TurnBasedApiImpl implements TurnBasedMultiplayer {}
