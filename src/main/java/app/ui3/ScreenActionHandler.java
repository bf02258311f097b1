package app.ui3;

/**
 * Callbacks through which screens report commands, options, showing, confirming and cancelling.
 */
public interface ScreenActionHandler
{
    boolean onCommand(String command);

    boolean onOption(String option, int index);

    void onShow();

    void onConfirm();

    void onCancel();

    int getSelectedIndex();
}
