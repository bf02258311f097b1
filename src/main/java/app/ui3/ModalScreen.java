/*
 * Subclasses get isModal returning true without overriding it.
 */
package app.ui3;

/** A screen shown over the one below, which ScreenManager dims to half instead of hiding. */
public abstract class ModalScreen extends ScreenBase {
    @Override
    public boolean isModal() {
        return true;
    }
}
