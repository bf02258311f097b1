/*
 * A stateless DifficultyRating that rates every AIDifficulty as 0, so one shared INSTANCE serves
 * every caller.
 */
package ka;

import app.ai.DifficultyRating;
import com.rensalix.serializable.settings.AIDifficulty;

public final class ZeroDifficultyRating implements DifficultyRating {

    public static final ZeroDifficultyRating INSTANCE = new ZeroDifficultyRating();

    @Override
    public final int rate(AIDifficulty difficulty) {
        return 0;
    }
}
