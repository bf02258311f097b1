/*
 * Pairs a turn's data with the participants' outcomes. The two line up by index, so
 * outcomes.get(i) belongs to data.participants.get(i).
 */
package app.games.events;

import app.games.multiplayer.model.ParticipantOutcome;
import app.games.multiplayer.model.TurnData;

import java.util.List;

/**
 * The state of an online game to send, with one outcome per participant in participant order.
 */
public final class TurnUpdateEvent {
    public final TurnData data;
    public final List<ParticipantOutcome> outcomes;

    public TurnUpdateEvent(TurnData data, List<ParticipantOutcome> outcomes) {
        this.data = data;
        this.outcomes = outcomes;
    }
}
