/*
 * Names the two sides of a game; opponent() swaps between them.
 */
package com.rensalix.serializable.side;

public enum GameSide {
    FIRST,
    SECOND;

    public GameSide opponent() {
        return this == FIRST ? SECOND : FIRST;
    }
}
