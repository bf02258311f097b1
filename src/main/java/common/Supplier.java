/*
 * A minimal source of a value, computed each time get is called.
 */
package common;

/** Gives a value computed when asked (style and colour suppliers of UiFactory). */
public interface Supplier<T> {
    T get();
}
