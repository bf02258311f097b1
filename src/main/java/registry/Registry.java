/*
 * A static, mutable holder; defaults stays null until start-up code assigns it.
 */
package registry;

import common.Defaults;

import di.InstanceHolder;

/**
 * Process-wide registrations made at start.
 */
public final class Registry {
    public static InstanceHolder<Defaults> defaults;

    private Registry() {
    }
}
