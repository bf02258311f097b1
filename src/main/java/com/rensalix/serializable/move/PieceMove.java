package com.rensalix.serializable.move;

/**
 * A move of a board game; each game has its own move record (FreecellPieceMove for FreeCell).
 */
public interface PieceMove {
}
