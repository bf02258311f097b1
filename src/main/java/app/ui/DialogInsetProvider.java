/*
 * Returns a value chosen by a fixed selector. Selector 0 gives the owner's primaryButton style,
 * and anything else gives the palette's secondary background passed through ColorConverter.shade
 * with 30. UiFactory uses selector 1 as the secondary button background.
 */
package app.ui;

import app.color.ColorConverter;

import common.Supplier;

public final class DialogInsetProvider implements Supplier {
    public final int selector;
    public final UiFactory owner;

    public DialogInsetProvider(final UiFactory owner, final int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                return owner.primaryButton;
            default:
                return ColorConverter.shade(owner.theme.config.secondaryButtonColors().backgroundColor, 30.0F);
        }
    }
}
