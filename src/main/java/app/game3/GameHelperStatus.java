/*
 * Turns an activity result code into a name for log lines; the private constructor leaves it as a
 * static lookup only.
 */
package app.game3;

/**
 * Names of the activity result codes the Play Games screens return, for the helper's log.
 */
public final class GameHelperStatus {

    private GameHelperStatus() {
    }

    public static String responseName(int responseCode) {
        switch (responseCode) {
            case -1:
                return "RESULT_OK";
            case 0:
                return "RESULT_CANCELED";
            case 10001:
                return "RESULT_RECONNECT_REQUIRED";
            case 10002:
                return "RESULT_SIGN_IN_FAILED";
            case 10003:
                return "RESULT_LICENSE_FAILED";
            case 10004:
                return "RESULT_APP_MISCONFIGURED";
            case 10005:
                return "RESULT_LEFT_ROOM";
            case 10006:
                return "RESULT_NETWORK_FAILURE";
            // Any other code is printed as its number, for example 42 becomes "42", so every code
            // yields a string.
            default:
                return String.valueOf(responseCode);
        }
    }
}
