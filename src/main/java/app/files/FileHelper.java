/*
 * The private constructor leaves DEFAULT as the only instance ever created.
 */
package app.files;

/** File access of the app; DEFAULT is the one instance the component hands on. */
public final class FileHelper {
    public static final FileHelper DEFAULT = new FileHelper();

    private FileHelper() {}
}
