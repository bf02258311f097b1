/*
 * A single entry point that takes no input and returns nothing.
 */
package app.startup;

/** Starts a flow the user asked for, such as the rating prompt. */
public interface Starter {
    void start();
}
