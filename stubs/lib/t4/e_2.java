// Stand-in for Google Play Games' internal logger (not served here).
package t4;

import android.util.Log;

public final class e_2 {
    private e_2() {
    }

    public static void a(String tag, String message) {
        Log.w(tag, message);
    }
}
