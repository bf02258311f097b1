package app.ui;

import android.app.Activity;
import android.content.pm.PackageManager;

import platform.PackageVerifier;

/**
 * Package checker implementation using Activity context.
 * Checks if apps are installed by querying the system package manager.
 */
public class PackageChecker implements PackageVerifier {

    public final Activity activity;

    public PackageChecker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only packageName is looked up and name is not used. A failed lookup returns false instead of
     * throwing.
     */
    @Override
    public boolean isInstalled(String packageName, String name) {
        try {
            activity.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
