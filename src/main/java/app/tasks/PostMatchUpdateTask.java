/*
 * Converts the controller's current turn-based match from the Google Play games types into the
 * app's own Participant and TurnData model, then posts it to the controller's event sink. The
 * participant list keeps the match's order. The player whose id equals the match's description
 * participant id becomes self. useCache is passed to post unchanged.
 */
package app.tasks;

import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

import app.games.multiplayer.OnlineMatchController;
import app.games.multiplayer.model.TurnData;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 1: hands the controller's current match to the game as TurnData. Auto-matched games
 * (variant 2) count as ranked; invited ones are friendly.
 */
public final class PostMatchUpdateTask implements Runnable {
    public final OnlineMatchController controller;
    public final boolean useCache;
    public final int kind;

    public PostMatchUpdateTask(OnlineMatchController controller, boolean useCache, int kind) {
        this.controller = controller;
        this.useCache = useCache;
        this.kind = kind;
    }

    @Override
    public void run() {
        // currentMatch must be set before run; a null match fails at getParticipants.
        TurnBasedMatch match = controller.currentMatch;
        List<app.games.multiplayer.model.Participant> participants = new ArrayList<>();
        app.games.multiplayer.model.Participant self = null;
        for (Participant participant : match.getParticipants()) {
            app.games.multiplayer.model.Participant entry = new app.games.multiplayer.model.Participant(
                    participant.getParticipantId(), participant.getDisplayName());
            participants.add(entry);
            // Each participant is compared, so if several ids matched, the last one would win.
            if (entry.id.equals(match.getDescriptionParticipantId())) {
                self = entry;
            }
        }
        // If no id matched, self is still null here. The ranked flag is true exactly when
        // getVariant() returns 2.
        TurnData data = new TurnData(match.getMatchId(), self, participants, match.getData(),
                match.getLastUpdatedTimestamp(), match.getVariant() == 2);
        controller.eventSink.getValue().post(data, useCache);
    }
}
