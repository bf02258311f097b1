// Stand-in for a Google Play services client API token and scope (R8 name p5.a_2; not served here).
package p5;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class a_2 {
    public static final Api a = new Api("Plus.API");
    public static final Scope b = new Scope("https://www.googleapis.com/auth/plus.login");

    private a_2() {
    }
}
