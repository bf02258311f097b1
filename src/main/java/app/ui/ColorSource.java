package app.ui;

/**
 * Provides a color value.
 */
public interface ColorSource {

    /**
     * Returns the color as a single int.
     */
    int color();

}
