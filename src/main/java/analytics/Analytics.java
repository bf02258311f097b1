/*
 * Holds the id of the offered product and tells whether one is configured: isAvailable is false
 * for a null or zero-length id.
 */
package analytics;

/**
 * The in-app product the app offers (e.g. "premium", which removes the ads).
 */
public final class Analytics {

    public final String productId;

    public Analytics(String productId) {
        this.productId = productId;
    }

    public boolean isAvailable() {
        return productId != null && !productId.isEmpty();
    }
}
