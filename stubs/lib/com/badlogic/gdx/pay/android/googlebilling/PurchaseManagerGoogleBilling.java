// Stand-in for gdx-pay's Google Play Billing PurchaseManager. No billing service is rebuilt: every
// purchase stays unpaid. Only a test's own call to markBought records a product as bought.
package com.badlogic.gdx.pay.android.googlebilling;

import android.app.Activity;

import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PurchaseManagerGoogleBilling implements PurchaseManager {
	public final Activity activity;
	/** Products asked for through purchase(); none of them is ever paid here. */
	public final List<String> requested = new ArrayList<>();
	/** Products known as bought after the last purchaseRestore(). */
	public final Set<String> restored = new LinkedHashSet<>();
	private final Set<String> bought = new LinkedHashSet<>();

	public PurchaseManagerGoogleBilling(Activity activity) {
		this.activity = activity;
	}

	private PurchaseObserver observer;

	@Override
	public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
		// Only keeps the observer: config and autoFetchInformation are ignored, and no install
		// outcome is ever reported, where gdx-pay tells the observer through handleInstall or
		// handleInstallError.
		this.observer = observer;
	}

	/** Reported as bought only for a product a test marked bought. */
	@Override
	public void purchase(String identifier) {
		requested.add(identifier);
		if (observer != null && bought.contains(identifier)) {
			observer.handlePurchase(transaction(identifier));
		}
	}

	@Override
	public void purchaseRestore() {
		restored.clear();
		restored.addAll(bought);
		if (observer != null) {
			Transaction[] transactions = new Transaction[restored.size()];
			int i = 0;
			for (String identifier : restored) {
				transactions[i++] = transaction(identifier);
			}
			observer.handleRestore(transactions);
		}
	}

	private static Transaction transaction(String identifier) {
		Transaction transaction = new Transaction();
		transaction.setIdentifier(identifier);
		return transaction;
	}

	/** No billing service is reached here, so the store is never set up. */
	@Override
	public boolean installed() {
		return false;
	}

	/** For tests only: the store reports the product as bought from now on. */
	public void markBought(String identifier) {
		bought.add(identifier);
	}
}
