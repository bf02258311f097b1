package app.freecell;

import app.deeplink.GameSave;

/**
 * A game handed in by number: the deal to play next.
 */
public final class HintSave implements GameSave {
    public final int hint;

    public HintSave(int hint) {
        this.hint = hint;
    }
}
