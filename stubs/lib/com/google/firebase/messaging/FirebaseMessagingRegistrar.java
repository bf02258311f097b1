// Stand-in for Firebase Messaging's registrar: its factory method builds the messaging component
// from the container's Context. No messages arrive here.
package com.google.firebase.messaging;

import android.content.Context;

import u6.c_2;

public final class FirebaseMessagingRegistrar {
	/** The messaging component; it only knows its context. */
	public static final class Messaging {
		public final Context context;

		Messaging(Context context) {
			this.context = context;
		}
	}

	public static Messaging a(c_2 container) {
		return new Messaging((Context) container.get(Context.class));
	}
}
