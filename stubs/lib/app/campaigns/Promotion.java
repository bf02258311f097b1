// Stand-in for Firebase In-App Messaging's campaign (not served here): its kind and the time windows it
// runs in.
package app.campaigns;

public interface Promotion {
    int type();

    Range firstWindow();

    Range secondWindow();

    interface Range {
        long start();

        long end();
    }
}
