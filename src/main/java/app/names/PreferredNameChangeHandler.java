/*
 * Only stores the ItemFactory it was built with, exposed as the public field module.
 */
package app.names;

import items.ItemFactory;

/** Handles a change of the player's preferred name; made from its module. */
public final class PreferredNameChangeHandler {
    public final ItemFactory module;

    public PreferredNameChangeHandler(ItemFactory module) {
        this.module = module;
    }
}
