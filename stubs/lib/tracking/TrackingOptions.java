// Stand-in for the Firebase analytics component the launcher fetches from the app registry to limit
// tracking on instant or restricted launches.
package tracking;

public final class TrackingOptions {
	public boolean limited;
}
