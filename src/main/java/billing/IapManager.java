/*
 * Wraps a gdx-pay PurchaseManager that may be null. isConnected is false when the manager is
 * absent or not installed.
 */
package billing;

import com.badlogic.gdx.pay.PurchaseManager;

/** Whether in-app purchases are set up: the purchase manager has been installed. */
public class IapManager {
    public final PurchaseManager purchaseManager;

    public IapManager(PurchaseManager purchaseManager) {
        this.purchaseManager = purchaseManager;
    }

    public boolean isConnected() {
        return purchaseManager != null && purchaseManager.installed();
    }
}
