// Stand-in for Firebase Analytics, which no registry here serves: records the events, the screen
// and the user properties it is given, in memory, one instance per process.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
	private static FirebaseAnalytics instance;

	/** One logged event: its name and parameters. */
	public static final class Event {
		public final String name;
		public final Bundle params;

		Event(String name, Bundle params) {
			this.name = name;
			this.params = params;
		}
	}

	/** The user-property store, reached by the app through the field {@code a}. */
	public static final class UserProperties {
		public final Map<String, Object> values = new LinkedHashMap<>();

		public void a(String origin, String name, Object value, boolean fromApp) {
			values.put(name, value);
		}
	}

	public final UserProperties a = new UserProperties();
	public final List<Event> events = new ArrayList<>();
	public String currentScreen;

	public static synchronized FirebaseAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new FirebaseAnalytics();
		}
		return instance;
	}

	/**
	 * Events only stay in memory here, never sent as Firebase Analytics does; params are copied,
	 * so later changes to the caller's Bundle don't show.
	 */
	public void logEvent(String name, Bundle params) {
		events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
	}

	public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
		currentScreen = screenName;
	}
}
