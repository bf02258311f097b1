package app.core;

/** The board size currently shown. Bound by GameComponent. */
public interface CurrentBoardSize {}
