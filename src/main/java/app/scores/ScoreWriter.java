/*
 * Records a score together with a prediction string against a score board.
 */
package app.scores;

public interface ScoreWriter {
    void write(ScoreBoard scoreBoard, String prediction, long score);
}
