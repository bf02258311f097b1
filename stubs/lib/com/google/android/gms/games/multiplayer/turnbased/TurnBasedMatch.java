// Stand-in for Google Play Games' TurnBasedMatch (not served here): a frozen view of one match.
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Parcelable;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;

public interface TurnBasedMatch extends Parcelable {
    int MATCH_STATUS_AUTO_MATCHING = 0;
    int MATCH_STATUS_ACTIVE = 1;
    int MATCH_STATUS_COMPLETE = 2;
    int MATCH_STATUS_EXPIRED = 3;
    int MATCH_STATUS_CANCELED = 4;

    int MATCH_TURN_STATUS_INVITED = 0;
    int MATCH_TURN_STATUS_MY_TURN = 1;
    int MATCH_TURN_STATUS_THEIR_TURN = 2;
    int MATCH_TURN_STATUS_COMPLETE = 3;

    String getMatchId();

    ArrayList<String> getParticipantIds();

    ArrayList<Participant> getParticipants();

    /** The participant this match is described for: the signed-in player. */
    String getDescriptionParticipantId();

    int getVariant();

    long getLastUpdatedTimestamp();

    int getStatus();

    int getTurnStatus();

    byte[] getData();

    boolean canRematch();
}
