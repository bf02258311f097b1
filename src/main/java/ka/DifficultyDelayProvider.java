package ka;

import app.ai.DifficultyRating;
import com.rensalix.serializable.settings.AIDifficulty;

public final class DifficultyDelayProvider implements DifficultyRating {

    public static final DifficultyDelayProvider INSTANCE = new DifficultyDelayProvider();

    @Override
    public final int rate(AIDifficulty difficulty) {
        return 0;
    }
}
