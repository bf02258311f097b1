/*
 * Stateless module class; neither constructor stores anything, so every instance behaves the same
 * whatever was passed in.
 */
package items;

/**
 * Module for the leaderboards, the billing type, the platform and the name-change handler. The
 * component takes three instances; the one-argument form stands for the modules merged into this
 * class and ignores its argument.
 */
public class ItemFactory {
    public ItemFactory() {}

    public ItemFactory(Object merged) {}
}
