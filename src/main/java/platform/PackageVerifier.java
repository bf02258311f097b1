/*
 * The check takes a package name plus a second name and returns a plain boolean.
 */
package platform;

/** Tells whether an app is installed on the device. */
public interface PackageVerifier {
    boolean isInstalled(String packageName, String name);
}
