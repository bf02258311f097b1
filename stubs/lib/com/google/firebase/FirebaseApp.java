// Stand-in for FirebaseApp, the Firebase app registry: one default app per process whose component
// container holds the components the launcher fetches (FirebaseDynamicLinks, TrackingOptions).
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

import tracking.TrackingOptions;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public final class FirebaseApp {
	private static FirebaseApp instance;

	/** The app's components by type. */
	public static final class Components implements ComponentContainer {
		private final Map<Class<?>, Object> byType = new HashMap<>();

		@Override
		@SuppressWarnings("unchecked")
		public synchronized <T> T get(Class<T> type) {
			return (T) byType.get(type);
		}

		synchronized void add(Class<?> type, Object component) {
			byType.put(type, component);
		}
	}

	public final Components components = new Components();

	private FirebaseApp() {
		components.add(FirebaseDynamicLinks.class, new FirebaseDynamicLinks());
		components.add(TrackingOptions.class, new TrackingOptions());
	}

	/**
	 * Creates the default app on first call; Firebase instead throws IllegalStateException when
	 * the default app was not initialized.
	 */
	public static synchronized FirebaseApp getInstance() {
		if (instance == null) {
			instance = new FirebaseApp();
		}
		return instance;
	}

	/** The default app is never deleted in this stand-in, so this always passes. */
	public void checkNotDeleted() {
	}
}
