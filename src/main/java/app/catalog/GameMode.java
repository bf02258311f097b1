/*
 * Games a catalog entry can be built for. ProductDef and its Builder carry one as mode, and
 * LocaleNames.getName takes one as its first argument.
 */
package app.catalog;

/**
 * The game a product is built for (catalog entries, locale names), plus DEFAULT for the app's
 * own game and CUSTOM for user-sized boards.
 */
public enum GameMode {
    DEFAULT,
    CUSTOM,
    BUBBLE,
    CATCH_PHRASE,
    CHECKERS,
    CHESS,
    CHINESE_CHESS,
    CONNECT_FOUR,
    FOUR,
    FREECELL,
    FRUIT,
    GO,
    GOMOKU,
    JANGGI,
    LINES,
    MINESWEEPER,
    PUZZLE_2048,
    REVERSI,
    SHOGI,
    SOLITAIRE,
    SUDOKU,
    TIC_TAC_TOE,
    UXO
}
