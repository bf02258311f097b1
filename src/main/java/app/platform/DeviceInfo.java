/*
 * Reads the context's current configuration and package manager on every call, so the answers
 * follow configuration changes.
 */
package app.platform;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

/**
 * Form factor of the device the app runs on, read from the Android configuration.
 */
public class DeviceInfo {

    public final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    public boolean isTv() {
        // Only the type bits of uiMode are compared; the night-mode bits are masked away.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        return uiMode == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public boolean isTablet() {
        // 600dp smallest width is the tablet cut-off, so a width of 800 counts as a tablet and 411
        // does not.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public boolean isLargeScreen() {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // The size constants ascend, so both LARGE and XLARGE pass.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public boolean isDesktop() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PC);
    }
}
