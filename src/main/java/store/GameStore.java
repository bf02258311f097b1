/*
 * Holds the given list of saved games by reference, with a wildcard element type.
 */
package store;

import java.util.List;

/**
 * The saved games a game module starts with.
 */
public final class GameStore {
    public final List<?> games;

    public GameStore(List<?> games) {
        this.games = games;
    }
}
