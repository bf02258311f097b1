// Stand-in for Google Drive's app-folder scope and API token used by saved games (R8 name o4.b_2; not served here).
package o4;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class b_2 {
    public static final Scope a = new Scope("https://www.googleapis.com/auth/drive.appdata");
    public static final Api b = new Api("Drive.API");

    private b_2() {
    }
}
