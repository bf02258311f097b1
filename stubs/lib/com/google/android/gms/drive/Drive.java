// Stand-in for Google Drive's app-folder scope and API token used by saved games (not served here).
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class Drive {
    public static final Scope SCOPE_APPFOLDER = new Scope("https://www.googleapis.com/auth/drive.appdata");
    public static final Api API = new Api("Drive.API");

    private Drive() {
    }
}
