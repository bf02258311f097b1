/*
 * Carries a two-player game's saved state in public mutable fields, and the getters return those
 * fields as they are. The no-argument constructor leaves every field null so they can be filled in
 * afterwards; the full constructor sets them all at once.
 */
package com.rensalix.serializable.state;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * What a saved two-player game holds: its settings, board shape, the moves played from the start
 * and the clocks. Replaying the moves on a board of that shape restores the game.
 */
public final class TwoPlayerBoardGameState<COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    public TwoPlayerBoardGameSettings gameSettings;
    public DIM dimension;
    public List<MOVE> moves;
    public TwoPlayerMutableTimeProfile timeProfile;

    public TwoPlayerBoardGameState() {
    }

    public TwoPlayerBoardGameState(TwoPlayerBoardGameSettings gameSettings, DIM dimension, List<MOVE> moves,
            TwoPlayerMutableTimeProfile timeProfile) {
        this.gameSettings = gameSettings;
        this.dimension = dimension;
        // Copying keeps later changes to the caller's list out of the saved moves; a null list
        // throws NullPointerException here.
        this.moves = new ArrayList<>(moves);
        this.timeProfile = timeProfile;
    }

    public TwoPlayerBoardGameSettings getGameSettings() {
        return gameSettings;
    }

    public DIM getDimension() {
        return dimension;
    }

    public List<MOVE> getMoves() {
        // Returns the stored list itself, so changes made through it alter this state.
        return moves;
    }

    public TwoPlayerMutableTimeProfile getTimeProfile() {
        return timeProfile;
    }
}
