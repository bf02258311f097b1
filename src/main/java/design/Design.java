/*
 * Board design choices, holding the single DEFAULT constant.
 */
package design;

/**
 * The look of a game's board; FreeCell has only the default.
 */
public enum Design {
    DEFAULT
}
