/*
 * Builds an AiPlayer for a requested difficulty, typed by the same move class.
 */
package app.ai;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;

public interface AiPlayerFactory<MOVE extends PieceMove> {
	AiPlayer<MOVE> createPlayer(AIDifficulty difficulty);
}
