/*
 * Checkers rule sets; ProductDef keeps one in its rules field, null unless the Builder sets it.
 */
package app.catalog;

/** Rule set of a checkers catalog entry. */
public enum CheckersVariant {
    CHECKERS_AMERICAN,
    CHECKERS_GERMAN,
    CHECKERS_RUSSIAN,
    CHECKERS_INTL,
    CHECKERS_THAI,
    CHECKERS_SPANISH,
    CHECKERS_ITALIAN,
    CHECKERS_BRAZILIAN
}
