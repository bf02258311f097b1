/*
 * Two plain floats set once; BoardLayoutFactory.create receives them alongside the BoardSize
 * actually drawn.
 */
package metrics;

/**
 * The fixed size a board's layout is computed for.
 */
public final class Config {
    public final float width;
    public final float height;

    public Config(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
