// Stand-in for Play Instant's instant-app check: this build is installed, never an instant app.
package com.google.android.gms.instantapps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class InstantApps {
	private InstantApps() {
	}

	public static boolean isInstantApp(Context context) {
		return false;
	}

	/** The install prompt of an instant app; an installed app has nothing to install, so none shows. */
	public static boolean showInstallPrompt(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
		return false;
	}
}
