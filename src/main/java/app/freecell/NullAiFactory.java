/*
 * An AI player factory that returns null for every difficulty, exposed through the static
 * INSTANCE.
 */
package app.freecell;

import com.rensalix.serializable.settings.AIDifficulty;

import app.ai.AiPlayer;
import app.ai.AiPlayerFactory;

public final class NullAiFactory implements AiPlayerFactory {

    public static final NullAiFactory INSTANCE = new NullAiFactory();

    @Override
    public final AiPlayer createPlayer(AIDifficulty difficulty) {
        return null;
    }
}
