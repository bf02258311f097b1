/*
 * Takes the metrics Config, the fixed size layouts are computed for, alongside the BoardSize
 * actually drawn.
 */
package layout;

import com.rensalix.serializable.tile.Dimension;

import geometry.BoardSize;
import metrics.Config;

/** Builds a board's layout for its dimension, its layout config and the size it is drawn at. */
public interface BoardLayoutFactory {
    BoardLayout create(Dimension dimension, Config config, BoardSize size);
}
