/*
 * Wraps one immutable int so it can be bound as a type of its own.
 */
package app.config;

/**
 * An int setting bound by a game module.
 */
public final class ConfigValue {
    public final int value;

    public ConfigValue(int value) {
        this.value = value;
    }
}
