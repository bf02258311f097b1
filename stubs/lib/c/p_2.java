// Stand-in for AndroidX AppCompat's AppCompatDialog (library code, R8 name c.p_2): a platform Dialog.
package c;

import android.content.Context;
import android.os.Bundle;

public class p_2 extends android.app.Dialog {
    public p_2(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
