/*
 * Two edition values, free and paid, with no further data.
 */
package catalog;

/** Edition of the installed app. */
public enum Edition {
    FREE,
    PAID
}
