/*
 * Builds the banner AdView and its remove-ads TextView and gives both RelativeLayout rules. The
 * constructor adds neither view to a parent, so the rules only take effect once both sit in a
 * RelativeLayout. A tap on the prompt passes this manager to ActionRunnable kind 2.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import analytics.Analytics;

import app.analytics.AnalyticsLogger;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.scheduling.ActionRunnable;

import com.badlogic.gdx.pay.PurchaseManager;
import com.google.android.gms.ads.AdView;

/**
 * The banner at the bottom of the screen with a "remove ads" prompt laid over it. Tapping the prompt
 * starts the remove-ads purchase (ActionRunnable kind 2).
 */
public final class PromotionAdManager {
	public final Logger logger;
	public final AdView bannerView;
	public final TextView promptView;
	public final AnalyticsLogger tracker;
	public final PurchaseManager purchases;
	public final Analytics offer;

	public PromotionAdManager(Activity activity, LoggerFactory loggerFactory, AdUnitConfig units,
			AnalyticsLogger tracker, PurchaseManager purchases, Analytics offer) {
		this.logger = loggerFactory.create(PromotionAdManager.class);
		this.tracker = tracker;
		this.purchases = purchases;
		this.offer = offer;
		bannerView = new AdView(activity, units.bannerUnitId);
		// The banner fills the parent's width, takes the height of its ad content and sits at the
		// parent's bottom edge.
		RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bannerView.setLayoutParams(bannerParams);
		promptView = new TextView(activity);
		// A generated id gives the prompt an id no other view has, so other views' relative rules
		// can refer to it.
		promptView.setId(View.generateViewId());
		promptView.setText("Remove ads");
		promptView.setGravity(Gravity.CENTER);
		promptView.setTextColor(Color.WHITE);
		promptView.setBackgroundColor(Color.DKGRAY);
		RelativeLayout.LayoutParams promptParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Laid over the right end of the banner, as tall as it.
		promptParams.addRule(RelativeLayout.ALIGN_TOP, bannerView.getId());
		promptParams.addRule(RelativeLayout.ALIGN_BOTTOM, bannerView.getId());
		promptParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		promptView.setLayoutParams(promptParams);
		// The listener captures this manager, so ActionRunnable kind 2 receives the whole manager,
		// fields included.
		promptView.setOnClickListener(v -> new ActionRunnable(this, 2).run());
	}

	/** Starts the banner once its views are in the layout. */
	public void start() {
		bannerView.loadAd();
	}
}
