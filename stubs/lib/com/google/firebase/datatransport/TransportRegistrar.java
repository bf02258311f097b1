// Stand-in for Firebase's datatransport registrar: its factory method builds the transport factory
// component from the container's Context.
package com.google.firebase.datatransport;

import android.content.Context;
import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {
	/** The transport factory component; it only knows the context it sends from. */
	public static final class TransportFactory {
		public final Context context;

		TransportFactory(Context context) {
			this.context = context;
		}
	}

	public static TransportFactory a(ComponentContainer container) {
		return new TransportFactory(container.get(Context.class));
	}
}
