// Stand-in for Firebase Remote Config's fetch-throttled exception (R8 name app.config.ThrottledException).
package app.config;

public class ThrottledException extends Exception {
    public ThrottledException(String message) {
        super(message);
    }
}
