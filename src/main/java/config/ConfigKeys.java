/*
 * String ids for the rule variants of gomoku, caro, checkers and reversi, kept in one place so
 * that code matching a catalog entry's variant compares against the same constants.
 */
package config;

/** Ids that catalog entries add for their rule variant. */
public final class ConfigKeys {
    public static final String EASY_GOMOKU = "easyGomoku";
    public static final String EASY_CARO = "easyCaro";
    public static final String CHECKERS_INTERNATIONAL = "checkersInternational";
    public static final String CHECKERS_LATIN = "checkersLatin";
    public static final String CHECKERS_STANDARD = "checkersStandard";
    public static final String GOMOKU_CARO = "gomokuCaro";
    public static final String GOMOKU_OMOK = "gomokuOmok";
    public static final String REVERSI = "reversi";

    private ConfigKeys() {}
}
