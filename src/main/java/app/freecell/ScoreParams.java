/*
 * Holds a row index, a scale weight and a bias, and hands the bias to PileMetrics as well.
 */
package app.freecell;

public class ScoreParams extends PileMetrics {
    public final int index;
    public final float weight;
    public final float bias;

    public ScoreParams(int index, float weight, float bias) {
        super(bias);
        this.index = index;
        this.weight = weight;
        this.bias = bias;
    }
}
