/*
 * A Runnable that dispatches one of three MainMenu behaviours by the action number fixed at
 * construction. It reads the owner's fields only when run, so it sees their state at that moment.
 */
package app.ui3;

import java.util.Objects;

public final class MainMenuAction implements Runnable
{
    public final int action;
    public final MainMenu owner;

    public MainMenuAction(MainMenu owner, int action)
    {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        // 0 dismisses. 1 runs the continue callback only if one is set. Any other value restores
        // purchases, and anything thrown by that is caught and discarded.
        switch (this.action)
        {
            // owner.actions must be set for action 0, just as owner.continueState must be for
            // action 1.
            case 0:
                this.owner.actions.dismiss();
                return;

            case 1:
                Runnable runnable = this.owner.continueState.callback;
                if (runnable != null)
                {
                    runnable.run();
                    return;
                }
                return;

            default:
                MainMenu screen = this.owner;
                // Throws NullPointerException when the owner is null, before any restore is
                // attempted.
                Objects.requireNonNull(screen);

                try
                {
                    screen.purchaseManager.purchaseRestore();
                }
                catch (Throwable ex)
                {
                    ex.getMessage();
                }

                return;
        }
    }

}
