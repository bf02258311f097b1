/*
 * Immutable mode number; MainScreen builds its review button only for mode 2.
 */
package app.ui3;

public final class GameModeHolder {

    public final int mode;

    public GameModeHolder(int mode) {
        this.mode = mode;
    }

}
