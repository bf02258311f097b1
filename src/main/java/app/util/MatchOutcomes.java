/*
 * A static helper that packs two participant outcomes into a new list.
 */
package app.util;

import app.games.multiplayer.model.ParticipantOutcome;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for match results.
 */
public final class MatchOutcomes {

    private MatchOutcomes() {
    }

    /** The outcomes of the first and second participant, in that order. */
    public static List<ParticipantOutcome> combineOutcomes(ParticipantOutcome first, ParticipantOutcome second) {
        // A new mutable ArrayList sized for two, so callers may change it. Null outcomes are
        // stored as given.
        List<ParticipantOutcome> outcomes = new ArrayList<>(2);
        outcomes.add(first);
        outcomes.add(second);
        return outcomes;
    }
}
