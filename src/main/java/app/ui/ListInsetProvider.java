/*
 * Returns a value chosen by a fixed selector. Selector 0 gives the owner's tertiaryButton style.
 * Any other value gives the palette's primary background passed to ColorConverter.shade with 10,
 * which UiFactory uses as the primary button background.
 */
package app.ui;

import app.color.ColorConverter;

import common.Supplier;

public final class ListInsetProvider implements Supplier {
    public final int selector;
    public final UiFactory owner;

    public ListInsetProvider(final UiFactory owner, final int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                return owner.tertiaryButton;
            default:
                return ColorConverter.shade(owner.theme.config.primaryButtonColors().backgroundColor, 10.0F);
        }
    }
}
