// Stand-in for gdx-pay's PurchaseManager (com.badlogicgames.gdxpay), which no registry here serves:
// only the members the app calls.
package com.badlogic.gdx.pay;

public interface PurchaseManager {
	/** Connects to the store; the observer hears of purchases and restores. */
	void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation);

	/** Starts the store's purchase flow for the product. */
	void purchase(String identifier);

	/** Asks the store for the products bought earlier. */
	void purchaseRestore();

	/** Whether the store connection has been set up. */
	boolean installed();
}
