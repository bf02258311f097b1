/*
 * One action with no arguments and no result.
 */
package app.platform;

/** Something the user can launch, such as the instant-app install prompt. */
public interface Launchable {
    void launch();
}
