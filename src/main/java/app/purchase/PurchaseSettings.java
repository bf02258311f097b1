/*
 * Holds one build switch, fixed at construction. The field and isEnabled() always return the same
 * value.
 */
package app.purchase;

/** Whether purchases are enabled in this build. */
public final class PurchaseSettings {
    public final boolean enabled;

    public PurchaseSettings(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
