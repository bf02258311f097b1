/*
 * Implements GameStore for FreeCell. Its only state is the GameTable that save writes to.
 */
package app.freecell;

import com.rensalix.serializable.settings.AIDifficulty;

import org.jetbrains.annotations.NotNull;

import app.deeplink.GameSave;
import app.deeplink.GameStore;

/**
 * Save data is a single integer. Saving hands it to setNextGameNumber, which seeds the next deal. load
 * returns null for text that is not a number.
 */
public class FreecellGameStore implements GameStore {
    public final GameTable game;

    public FreecellGameStore(GameTable game) {
        this.game = game;
    }

    @Override
    public GameSave load(@NotNull String data) {
        try {
            // parseInt accepts a leading sign, so "-5" loads as game -5; text with spaces or
            // beyond int range throws and lands in the catch.
            return new GameNumberSave(Integer.parseInt(data));
        } catch (NumberFormatException e) {
            // Not a game number: the link deals nothing.
            return null;
        }
    }

    @NotNull
    @Override
    public AIDifficulty getDifficulty(@NotNull GameSave data) {
        // Every save reports EASY, whatever number it holds.
        return AIDifficulty.EASY;
    }

    @Override
    public void save(@NotNull GameSave save) {
        // The cast assumes the save came from load; any other GameSave type throws
        // ClassCastException.
        game.setNextGameNumber(((GameNumberSave) save).gameNumber);
    }

    @NotNull
    @Override
    public byte[] serialize(@NotNull GameSave data) {
        return new byte[0];
    }

    @Override
    public boolean isValid(@NotNull GameSave data) {
        return true;
    }

    @Override
    public boolean isComplete(@NotNull GameSave data) {
        return false;
    }
}
