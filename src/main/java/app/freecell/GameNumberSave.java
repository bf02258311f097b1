/*
 * Carries one deal number as a GameSave, with no other data or behaviour.
 */
package app.freecell;

import app.deeplink.GameSave;

/**
 * A game handed in by number: the deal to play next.
 */
public final class GameNumberSave implements GameSave {
    public final int gameNumber;

    public GameNumberSave(int gameNumber) {
        this.gameNumber = gameNumber;
    }
}
