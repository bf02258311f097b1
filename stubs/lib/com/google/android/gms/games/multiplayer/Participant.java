// Stand-in for Google Play Games' multiplayer Participant (not served here).
package com.google.android.gms.games.multiplayer;

public interface Participant {
    String getParticipantId();

    String getDisplayName();
}
