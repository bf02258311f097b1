// Stand-in for Firebase's ComponentContainer (not served here): hands out registered components.
package com.google.firebase.components;

public interface ComponentContainer {
	<T> T get(Class<T> anInterface);
}
