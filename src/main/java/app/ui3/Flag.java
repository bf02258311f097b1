/*
 * Immutable holder for one boolean value, fixed at construction.
 */
package app.ui3;

public final class Flag {
    public final boolean flag;

    public Flag(final boolean flag) {
        this.flag = flag;
    }
}
