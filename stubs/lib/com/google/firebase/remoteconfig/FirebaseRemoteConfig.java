// Stand-in for Firebase Remote Config, which no registry here serves: no remote values reach this
// build, so every key answers the default the app gives for it.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {
	private static FirebaseRemoteConfig instance;

	public static synchronized FirebaseRemoteConfig getInstance() {
		if (instance == null) {
			instance = new FirebaseRemoteConfig();
		}
		return instance;
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		// The key is ignored here; the library's getBoolean takes only a key and answers with the
		// activated or default value.
		return defaultValue;
	}
}
