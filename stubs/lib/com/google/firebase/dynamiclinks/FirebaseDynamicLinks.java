// Stand-in for Firebase Dynamic Links. A dynamic link reaches the app as the intent's data URI with
// the deep link in its "link" query parameter; it resolves at once to that deep link. An intent
// without one resolves to null, as a plain link does with the real service.
package com.google.firebase.dynamiclinks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.links.DeepLinkResult;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class FirebaseDynamicLinks {

	/** The already finished lookup of one intent's link. */
	public static final class PendingLink {
		public final DeepLinkResult result;
		public final Exception failure;

		PendingLink(DeepLinkResult result, Exception failure) {
			this.result = result;
			this.failure = failure;
		}

		/**
		 * The activity is ignored here; Play services drops an activity-scoped listener when that
		 * activity stops and calls it later, not at once.
		 */
		public PendingLink addOnSuccessListener(Activity activity, OnSuccessListener listener) {
			if (failure == null) {
				listener.onSuccess(result);
			}
			return this;
		}

		public PendingLink addOnFailureListener(OnFailureListener listener) {
			if (failure != null) {
				listener.onFailure(failure);
			}
			return this;
		}
	}

	public PendingLink getDynamicLink(Intent intent) {
		if (intent == null) {
			return new PendingLink(null, new IllegalArgumentException("no intent"));
		}
		Uri data = intent.getData();
		if (data == null || data.isOpaque() || data.getQueryParameter("link") == null) {
			return new PendingLink(null, null);
		}
		return new PendingLink(new DeepLinkResult(data.getQueryParameter("link")), null);
	}
}
