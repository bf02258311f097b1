/*
 * Abstract ScreenBase subclass that adds no members of its own.
 */
package app.ui3;

public abstract class AbstractGameScreen extends ScreenBase {

}
