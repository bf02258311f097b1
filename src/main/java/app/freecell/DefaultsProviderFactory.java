/*
 * Hands out fixed defaults for a freecell game, picking one by the id given at construction: the
 * default game mode, one-player settings, a difficulty list, or the default design for any other
 * id. Nothing is read from a dependency; the module is only checked for null before each value is
 * returned.
 */
package app.freecell;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.Arrays;
import java.util.Objects;
import javax.inject.Provider;

import app.ai.DifficultyList;
import app.catalog.GameMode;
import design.Design;

public final class DefaultsProviderFactory implements Provider {
    public final int providerId;
    public final FreecellModule module;

    public DefaultsProviderFactory(FreecellModule freecellModule, int i) {
        this.providerId = i;
        this.module = freecellModule;
    }

    @Override
    public Object get() {
        switch (this.providerId) {
            case 0:
                {
                    Objects.requireNonNull(this.module);
                    GameMode gameMode = GameMode.DEFAULT;
                    Objects.requireNonNull(gameMode, "Cannot return null from a non-@Nullable @Provides method");
                    return gameMode;
                }
            case 1:
                {
                    Objects.requireNonNull(this.module);
                    // The player takes GameSide.FIRST against an EASY AI with TIME_INF as the time
                    // constraint.
                    TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST,
                            AIDifficulty.EASY, TimeConstraints.TIME_INF);
                    Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
                    return settings;
                }
            case 2:
                {
                    Objects.requireNonNull(this.module);
                    // subList(0, 1) keeps only the first AIDifficulty constant, so the list always
                    // has exactly one entry; the list is backed by a fresh array from values(), so
                    // it is rebuilt on every call.
                    return new DifficultyList(Arrays.asList(AIDifficulty.values()).subList(0, 1));
                }
            default:
                {
                    Objects.requireNonNull(this.module);
                    return Design.DEFAULT;
                }
        }
    }
}
