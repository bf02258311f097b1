/*
 * Pairs a label with the Runnable to run for it and an enabled flag.
 */
package app.ui3;

public final class MenuOption
{
    public final String label;
    public final Runnable action;
    public final boolean enabled;

    /**
     * This form leaves the option disabled; pass true to the three-argument form to enable it.
     */
    public MenuOption(String label, Runnable action)
    {
        this.label = label;
        this.action = action;
        this.enabled = false;
    }

    public MenuOption(String label, Runnable action, boolean enabled)
    {
        this.label = label;
        this.action = action;
        this.enabled = enabled;
    }

}
