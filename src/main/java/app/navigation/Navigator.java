/*
 * A single-method contract: implementations wait delayMillis before sharing and may receive null
 * endpoints.
 */
package app.navigation;

/**
 * Shares the current game: after the delay, between the two points of the screen (either may be
 * null), then runs the callback if one is given.
 */
public interface Navigator {
	void navigate(long delayMillis, Object from, Object to, Runnable then);
}
