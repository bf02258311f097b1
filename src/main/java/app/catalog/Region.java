package app.catalog;

/** Market a catalog entry is localized for. */
public enum Region {
    CHINESE,
    WORLDWIDE,
    VIETNAMESE,
    AMERICAN,
    GERMAN,
    RUSSIAN,
    FRENCH,
    THAI,
    SPANISH,
    ITALIAN,
    BRAZILIAN,
    DUTCH
}
