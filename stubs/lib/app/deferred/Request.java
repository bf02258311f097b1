// Stand-in for Firebase In-App Messaging's fetched campaign response (not served here), as the
// campaign cache stores it.
package app.deferred;

public class Request {
}
