/*
 * Holds the settings for a two-player board game: the mode, the side the human plays, the AI
 * difficulty, the time limit and an optional custom string. Each factory fills in the fields its
 * mode uses, and the with* methods return changed copies. getPlayerTypeForSide maps a side to
 * human, computer or network from the mode, and isAI, isHuman and isNetworkPlayer are thin checks
 * on its result. The time profile is built from timeConstraints.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import java.util.Arrays;

import com.google.common.base.Preconditions;

import player.PlayerType;

public final class TwoPlayerBoardGameSettings {

    public GameSettingsType type = null;
    /**
     * GameSide human intends to play.
     */
    public GameSide humanSide = null;
    /**
     * Only applicable to playerType = OnePlayer
     */
    public AIDifficulty difficulty = null;
    public TimeConstraints timeConstraints = null;
    public String customSettings = null;

    /**
     * Leaves every field null; with a null type, getPlayerTypeForSide falls into the checkState
     * branch.
     */
    public TwoPlayerBoardGameSettings() {
    }

    public static TwoPlayerBoardGameSettings onePlayer(
            GameSide humanSide,
            AIDifficulty aiDifficulty,
            TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(
                GameSettingsType.ONE_PLAYER,
                humanSide,
                aiDifficulty,
                timeConstraints,
                null);
    }

    /**
     * Online games carry no difficulty; the side that differs from humanSide is played over the
     * network.
     */
    public static TwoPlayerBoardGameSettings online(
            GameSide humanSide,
            TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(
                GameSettingsType.NETWORK,
                humanSide,
                null,
                timeConstraints,
                null);
    }

    /**
     * Local games leave humanSide and difficulty null, because every side is HUMAN regardless of
     * them.
     */
    public static TwoPlayerBoardGameSettings twoPlayer(TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(
                GameSettingsType.TWO_PLAYER,
                null,
                null,
                timeConstraints,
                null);
    }

    private TwoPlayerBoardGameSettings(
            GameSettingsType gameSettingsType,
            GameSide humanSide,
            AIDifficulty difficulty,
            TimeConstraints timeConstraints,
            String customSettings) {

        this.type = gameSettingsType;
        this.humanSide = humanSide;
        this.difficulty = difficulty;
        this.timeConstraints = timeConstraints;
        this.customSettings = customSettings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TwoPlayerBoardGameSettings that = (TwoPlayerBoardGameSettings) o;
        // Every field except customSettings is compared by reference; customSettings uses
        // Objects.equals, so two nulls match.
        return difficulty == that.difficulty &&
                type == that.type &&
                humanSide == that.humanSide &&
                java.util.Objects.equals(customSettings, that.customSettings) &&
                timeConstraints == that.timeConstraints;
    }

    public String getCustomSettings() {
        return customSettings;
    }

    public AIDifficulty getDifficulty() {
        return difficulty;
    }

    public GameSide getHumanSide() {
        return humanSide;
    }

    public TwoPlayerMutableTimeProfile getMutableTimeProfile() {
        if (isNoTimeLimit()) {
            return TwoPlayerMutableTimeProfile.createNoTimeLimit();
        } else {
            // Both sides get the same budget, e.g. a 10-minute limit gives create(600, 600); a
            // null timeConstraints is not NO_TIME and throws NullPointerException in
            // getTimeLimitMinute.
            final int timeSec = getTimeLimitMinute() * 60;
            return TwoPlayerMutableTimeProfile.create(timeSec, timeSec);
        }
    }

    /**
     * Under TWO_PLAYER every side is HUMAN. A null type reaches the last branch and yields null if
     * Preconditions.checkState returns.
     */
    public PlayerType getPlayerTypeForSide(GameSide gameSide) {
        final PlayerType playerType;
        if (type == GameSettingsType.TWO_PLAYER) {
            playerType = PlayerType.HUMAN;
        } else if (type == GameSettingsType.NETWORK) {
            playerType = gameSide == humanSide ? PlayerType.HUMAN : PlayerType.NETWORK;
        } else if (type == GameSettingsType.ONE_PLAYER) {
            // Sides are matched by identity, so in ONE_PLAYER every side other than humanSide is
            // COMPUTER.
            playerType = gameSide == humanSide ? PlayerType.HUMAN : PlayerType.COMPUTER;
        } else {
            Preconditions.checkState(false, "Cannot get here");
            playerType = null;
        }
        return playerType;
    }

    public TimeConstraints getTimeConstraints() {
        return timeConstraints;
    }

    public int getTimeLimitMinute() {
        return timeConstraints.getMinute();
    }

    public GameSettingsType getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Covers the same five fields as equals.
        return Arrays.hashCode(new Object[]{type, humanSide, difficulty, timeConstraints, customSettings});
    }

    public boolean hasCustomSettings() {
        return customSettings != null;
    }

    /**
     * All three checks delegate to getPlayerTypeForSide and so share its failure on an unknown
     * type; under TWO_PLAYER, isAI and isNetworkPlayer are always false.
     */
    public boolean isAI(GameSide side) {
        return getPlayerTypeForSide(side) == PlayerType.COMPUTER;
    }

    public boolean isHuman(GameSide side) {
        return getPlayerTypeForSide(side) == PlayerType.HUMAN;
    }

    public boolean isNetworkPlayer(GameSide gameSide) {
        return getPlayerTypeForSide(gameSide) == PlayerType.NETWORK;
    }

    public boolean isNoTimeLimit() {
        return timeConstraints == TimeConstraints.NO_TIME;
    }

    @Override
    public String toString() {
        return "TwoPlayerBoardGameSettings{" +
                "type=" + type +
                ", humanSide=" + humanSide +
                ", difficulty=" + difficulty +
                ", timeConstraints=" + timeConstraints +
                ", customSettings='" + customSettings + '\'' +
                '}';
    }


    // Copy builder methods

    public TwoPlayerBoardGameSettings withCustomSettings(String customSettings) {
        // Each with method returns a new settings object and leaves this one unchanged; the other
        // four fields carry over by reference.
        return new TwoPlayerBoardGameSettings(
                type,
                humanSide,
                difficulty,
                timeConstraints,
                customSettings);
    }

    public TwoPlayerBoardGameSettings withDifficulty(AIDifficulty difficulty) {
        return new TwoPlayerBoardGameSettings(
                type,
                humanSide,
                difficulty,
                timeConstraints,
                customSettings);
    }

    public TwoPlayerBoardGameSettings withHumanSide(GameSide gameSide) {
        return new TwoPlayerBoardGameSettings(
                type,
                gameSide,
                difficulty,
                timeConstraints,
                customSettings);
    }
}
