/*
 * Tracks whether ads are off. Store purchases and restores both go through removeAds, which writes
 * the preference flag and dispatches a recorded event once. isActive then reads that flag.
 */
package app.ads;

import android.content.SharedPreferences;

import app.platform.Settings;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;
import game.event.EventBus;
import game.event.GameEvent;
import game.event.RemoveAdsPurchasedEvent;

/**
 * The ad-free status: active where the platform shows no ads or the remove-ads product was bought,
 * so ads and ad purchases are skipped. It hears the store's purchases and restores.
 */
public final class AdManager implements PurchaseObserver {
	public final Settings platform;
	/** Keeps "AdsRemoved" once the product is bought, readable before the game starts. */
	public final SharedPreferences stored;
	public final String productId;
	public final EventBus<GameEvent> events;

	public AdManager(Settings platform, SharedPreferences stored, String productId, EventBus<GameEvent> events) {
		this.platform = platform;
		this.stored = stored;
		this.productId = productId;
		this.events = events;
	}

	public boolean isActive() {
		// contains checks only that the key exists, so isActive ignores the stored boolean itself.
		return platform.isAdFree() || stored.contains("AdsRemoved");
	}

	@Override
	public void handlePurchase(Transaction transaction) {
		removeAds(transaction);
	}

	@Override
	public void handleRestore(Transaction[] transactions) {
		for (Transaction transaction : transactions) {
			removeAds(transaction);
		}
	}

	/** The remove-ads product: stored, and recorded for the banner's listener, which may come later. */
	public void removeAds(Transaction transaction) {
		// The isActive check makes removeAds act only once: a restore that lists the product
		// twice, or a platform that is already ad-free, stores and dispatches nothing more.
		// productId must not be null, or equals throws.
		if (productId.equals(transaction.getIdentifier()) && !isActive()) {
			stored.edit().putBoolean("AdsRemoved", true).apply();
			events.dispatchAndRecord(new RemoveAdsPurchasedEvent());
		}
	}
}
