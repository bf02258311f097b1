/*
 * Returns a value read from the owner on every get, chosen by a fixed selector. Selector 0 gives
 * the label text color, 1 gives the secondaryButton style, and any other value gives the tertiary
 * background color. UiFactory uses 0 for label colors and 1 for secondary button styles.
 */
package app.ui;

import common.Supplier;

public final class ButtonStyleProvider implements Supplier {
    public final int selector;
    public final UiFactory owner;

    public ButtonStyleProvider(final UiFactory owner, final int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                return owner.theme.config.labelColors().textColor();
            case 1:
                return owner.secondaryButton;
            default:
                return owner.theme.config.tertiaryButtonColors().backgroundColor;
        }
    }
}
