/*
 * The queries group the values: GOOGLE, GOOGLE_INSTANT, AMAZON and IOS are mobile, OSX and WINDOWS
 * are desktop, and HTML is web. Every value that is not mobile gets the large layout, and only
 * desktop is ad-free.
 */
package app.platform;

/**
 * The platform and store a build is made for. Declaration order sets the ordinals that
 * StoreProviderFactory switches on.
 */
public enum Settings {
    GOOGLE,
    GOOGLE_INSTANT,
    AMAZON,
    HTML,
    IOS,
    OSX,
    WINDOWS;

    public boolean isMobile() {
        return this == GOOGLE || this == GOOGLE_INSTANT || this == AMAZON || this == IOS;
    }

    public boolean isDesktop() {
        return this == OSX || this == WINDOWS;
    }

    public boolean isWebBuild() {
        return this == HTML;
    }

    public boolean isLargeLayout() {
        return !isMobile();
    }

    public boolean isAdFree() {
        return isDesktop();
    }
}
