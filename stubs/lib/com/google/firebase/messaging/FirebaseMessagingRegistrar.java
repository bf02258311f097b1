// Stand-in for Firebase Messaging's registrar: its factory method builds the messaging component
// from the container's Context. No messages arrive here.
package com.google.firebase.messaging;

import android.content.Context;
import com.google.firebase.components.ComponentContainer;

public final class FirebaseMessagingRegistrar {
	/** The messaging component; it only knows its context. */
	public static final class Messaging {
		public final Context context;

		Messaging(Context context) {
			this.context = context;
		}
	}

	public static Messaging a(ComponentContainer container) {
		// This reads only Context from the container; the library's factory also takes FirebaseApp
		// and other components from it.
		return new Messaging(container.get(Context.class));
	}
}
