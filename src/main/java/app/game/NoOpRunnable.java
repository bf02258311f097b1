/*
 * A single shared Runnable, INSTANCE, that does nothing, for places that require a Runnable but
 * have no action to run.
 */
package app.game;

public final class NoOpRunnable implements Runnable {

	public static final NoOpRunnable INSTANCE = new NoOpRunnable();

	@Override
	public final void run() {
		
	}
}
