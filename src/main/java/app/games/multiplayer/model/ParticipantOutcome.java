/*
 * Three results in fixed order: WIN is ordinal 0, LOSS 1 and TIE 2.
 */
package app.games.multiplayer.model;

/**
 * One participant's result in a finished match; OnlineMatchController maps the ordinals to match
 * results, so the order is fixed.
 */
public enum ParticipantOutcome {
    WIN,
    LOSS,
    TIE
}
