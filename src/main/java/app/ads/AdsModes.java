package app.ads;

/**
 * The family of board themes a game offers.
 */
public enum AdsModes {
    CLASSIC, CHESS, FLOWER, PAINTING, DARK
}
