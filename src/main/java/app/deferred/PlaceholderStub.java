/*
 * Declares an empty public class with no members of its own.
 */
package app.deferred;

public class PlaceholderStub {
}
