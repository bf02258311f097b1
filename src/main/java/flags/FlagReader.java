/*
 * One-method contract that says, by name, whether a boolean flag is set.
 */
package flags;

/**
 * Reads the app's boolean flags.
 */
public interface FlagReader {
    boolean hasFlag(String name);
}
