/*
 * Two editions; isPurchased is true only for PAID, and GameComponent uses it to pick the main
 * screen's edition.
 */
package app.catalog;

/** Whether this build is the free (ad-supported) or the paid edition. */
public enum LicenseType {
    FREE,
    PAID;

    /** Whether the paid edition was bought. */
    public boolean isPurchased() {
        return this == PAID;
    }
}
