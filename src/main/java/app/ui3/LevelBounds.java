/*
 * Holds a current level together with an upper bound that is always Integer.MAX_VALUE.
 */
package app.ui3;

public final class LevelBounds
{
    public final int current;
    public final int max;

    public LevelBounds(int current)
    {
        this.current = current;
        this.max = Integer.MAX_VALUE;
    }
}
