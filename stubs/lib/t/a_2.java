// Stand-in for AndroidX Core's ContextCompat colour lookup (library code, R8 name t.a_2).
package t;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    /** The colour resource's value in the context's theme. */
    public static int b(Context context, int colorRes) {
        return context.getResources().getColor(colorRes, context.getTheme());
    }
}
