// Stand-in for the AdMob banner (com.google.android.gms.ads.AdView), which no registry here serves:
// a plain view that shows it is an ad, with the banner's lifecycle calls. No ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	public final String adUnitId;
	public boolean paused;
	public boolean destroyed;

	public AdView(Context context, String adUnitId) {
		super(context);
		this.adUnitId = adUnitId;
		setId(generateViewId());
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.rgb(255, 214, 0));
		setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}

	/** Starts showing the banner. */
	public void loadAd() {
		// Takes no AdRequest and fetches nothing; it only clears paused, unlike AdMob's
		// loadAd(AdRequest).
		paused = false;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void destroy() {
		destroyed = true;
	}
}
