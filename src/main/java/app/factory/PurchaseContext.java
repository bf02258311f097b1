/*
 * Pairs the host activity with the gdx-pay `PurchaseManager`. In this code it serves as a
 * null-checked module and as the source of display metrics for margin calculation.
 */
package app.factory;

import android.app.Activity;

import com.badlogic.gdx.pay.PurchaseManager;

public class PurchaseContext {
    public final Activity activity;
    public final PurchaseManager purchaseManager;

    public PurchaseContext(Activity activity, PurchaseManager purchaseManager) {
        this.activity = activity;
        this.purchaseManager = purchaseManager;
    }
}
