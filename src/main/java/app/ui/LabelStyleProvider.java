/*
 * Returns a value chosen by a fixed selector and read from the owner each time get runs. Selector
 * 0 gives the palette's tertiary background color, and any other value gives the owner's
 * linkButton style.
 */
package app.ui;

import common.Supplier;

public final class LabelStyleProvider implements Supplier {
    public final int selector;
    public final UiFactory owner;

    public LabelStyleProvider(final UiFactory owner, final int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                return owner.theme.config.tertiaryButtonColors().backgroundColor;
            default:
                return owner.linkButton;
        }
    }
}
