/*
 * Lists the five board theme families a game can offer.
 */
package app.ads;

/**
 * The family of board themes a game offers.
 */
public enum ThemeFamily {
    CLASSIC, CHESS, FLOWER, PAINTING, DARK
}
