// Stand-in for the Firebase app registry (FirebaseApp-like): one default app per process whose
// component container holds the components the launcher fetches (DynamicLinks, TrackingOptions).
package platform;

import java.util.HashMap;
import java.util.Map;

import links.DynamicLinks;
import tracking.TrackingOptions;
import com.google.firebase.components.ComponentContainer;

public final class ServiceApp {
	private static ServiceApp instance;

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

	private ServiceApp() {
		components.add(DynamicLinks.class, new DynamicLinks());
		components.add(TrackingOptions.class, new TrackingOptions());
	}

	public static synchronized ServiceApp getInstance() {
		if (instance == null) {
			instance = new ServiceApp();
		}
		return instance;
	}

	/** The default app is never deleted in this stand-in, so this always passes. */
	public void checkNotDeleted() {
	}
}
