/*
 * A single-value enum for the profile page's colour level.
 */
package common;

/** Colour levels of the profile page. */
public enum Palette {
    L1
}
