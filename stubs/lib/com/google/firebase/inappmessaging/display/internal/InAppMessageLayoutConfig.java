// Stand-in for the Firebase In-App Messaging display library's layout config (library code).
package com.google.firebase.inappmessaging.display.internal;

public class InAppMessageLayoutConfig {
    private final int maxImageHeight;
    private final int maxImageWidth;

    public InAppMessageLayoutConfig(int maxImageHeight, int maxImageWidth) {
        this.maxImageHeight = maxImageHeight;
        this.maxImageWidth = maxImageWidth;
    }

    /** Max image height in pixels. */
    public int getMaxImageHeight() {
        return maxImageHeight;
    }

    /** Max image width in pixels. */
    public int getMaxImageWidth() {
        return maxImageWidth;
    }
}
