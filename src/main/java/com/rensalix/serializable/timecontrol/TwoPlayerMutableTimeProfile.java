/*
 * Tracks each side's remaining clock seconds in public mutable fields, read and written by side.
 * The factories build either a timed profile or one flagged as having no limit.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * Seconds left on each side's clock. A no-time-limit profile keeps both at zero and is never
 * meant to run out.
 */
public final class TwoPlayerMutableTimeProfile {
    public boolean noTimeLimit;
    public int firstTimeLeft;
    public int secondTimeLeft;

    /**
     * Leaves the profile timed with both clocks at zero until its fields are set.
     */
    public TwoPlayerMutableTimeProfile() {
    }

    private TwoPlayerMutableTimeProfile(boolean noTimeLimit, int firstTimeLeft, int secondTimeLeft) {
        this.noTimeLimit = noTimeLimit;
        this.firstTimeLeft = firstTimeLeft;
        this.secondTimeLeft = secondTimeLeft;
    }

    /**
     * The seconds are stored as given, with no check for negative values.
     */
    public static TwoPlayerMutableTimeProfile create(int firstSeconds, int secondSeconds) {
        return new TwoPlayerMutableTimeProfile(false, firstSeconds, secondSeconds);
    }

    public static TwoPlayerMutableTimeProfile createNoTimeLimit() {
        return new TwoPlayerMutableTimeProfile(true, 0, 0);
    }

    public boolean isNoTimeLimit() {
        return noTimeLimit;
    }

    public int getTimeLeft(GameSide side) {
        // Any side that is not FIRST, including null, reads the second clock.
        return side == GameSide.FIRST ? firstTimeLeft : secondTimeLeft;
    }

    public void setTimeLeft(GameSide side, int seconds) {
        // Likewise, any side other than FIRST writes the second clock.
        if (side == GameSide.FIRST) {
            firstTimeLeft = seconds;
        } else {
            secondTimeLeft = seconds;
        }
    }

    @Override
    public String toString() {
        return noTimeLimit ? "noTimeLimit" : "first=" + firstTimeLeft + "s second=" + secondTimeLeft + "s";
    }
}
