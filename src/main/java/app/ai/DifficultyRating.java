package app.ai;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * Maps each difficulty setting to an integer score.
 */
public interface DifficultyRating {

	/**
	 * Rates the specified difficulty.
	 */
	int rate(AIDifficulty difficulty);
}
