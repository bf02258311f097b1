// Stand-in for gdx-pay's PurchaseObserver (com.badlogicgames.gdxpay), which no registry here serves:
// only the answers the billing stand-in gives.
package com.badlogic.gdx.pay;

public interface PurchaseObserver {
	/** The store lists the products bought earlier. */
	void handleRestore(Transaction[] transactions);

	/** The store reports a product bought. */
	void handlePurchase(Transaction transaction);
}
