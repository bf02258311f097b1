/*
 * Names a game mode by a string key and flags whether it is persistent, which ScoreBoard reads to
 * decide whether a mode's tracker gets a primary store. Equality and hashing use only the key, so
 * two modes with the same key but different flags are equal and share one map entry.
 */
package app.scores;

import java.util.Objects;

import app.util.ObjectUtils;

public final class GameMode {

    public static final GameMode SINGLE = of("Single");
    /**
     * Built directly because of always sets persistent to true; this is the one predefined mode
     * without a primary store.
     */
    public static final GameMode MULTIPLAYER = new GameMode("Multiplayer", false);
    public static final GameMode DAILY_CHALLENGE = of("dailychallenge");

    public final String key;
    public final boolean persistent;

    public GameMode(String key, boolean persistent) {
        this.key = key;
        this.persistent = persistent;
    }

    public static GameMode of(String log) {
        return new GameMode(log, true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GameMode gameMode = (GameMode) o;

        return ObjectUtils.equal(this.key, gameMode.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key);
    }

    @Override
    public String toString() {
        return key;
    }
}
