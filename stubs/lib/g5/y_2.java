// Stand-in for Google Play Games' TurnBasedMultiplayer implementation (R8 name g5.y_2; not served here).
package g5;

import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

public final class y_2 implements TurnBasedMultiplayer {
}
