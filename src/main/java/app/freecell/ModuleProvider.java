/*
 * Supplies one of five bindings for FreecellModule, chosen by flag, and the wrapped provider must
 * yield the type that flag expects. Flags 0 and 2 pass a GameModeHolder or FreecellBoard through
 * after a null check. Flag 1 picks ScoreParams from the settings, flag 3 wraps ScoreParams in a
 * FreecellLayoutTransform, and any other flag returns ConfigValue(3).
 */
package app.freecell;

import java.util.Objects;
import javax.inject.Provider;

import app.config.ConfigValue;
import app.ui3.GameModeHolder;
import app.platform.Settings;

/**
 * Provider of elements related to {@link FreecellModule}.
 */
public final class ModuleProvider implements Provider {
    public final int flag;
    public final FreecellModule module;
    public final Provider provider;

    public ModuleProvider(FreecellModule module, Provider provider, int flag) {
        this.flag = flag;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (flag) {
            case 0: {
                FreecellModule module = this.module;
                GameModeHolder holder = (GameModeHolder) provider.get();
                Objects.requireNonNull(module);
                // A null holder throws NullPointerException with this message instead of being
                // returned.
                Objects.requireNonNull(holder, "Cannot return null from a non-@Nullable @Provides method");
                return holder;
            }
            case 1: {
                FreecellModule module = this.module;
                Settings settings = (Settings) provider.get();
                Objects.requireNonNull(module);
                // Mobile settings give ScoreParams(9, 0.85, 0.25); otherwise the result is
                // ScoreParams(13, 0.9, 0.3).
                return settings.isMobile() ? new ScoreParams(9, 0.85F, 0.25F) : new ScoreParams(13, 0.9F, 0.3F);
            }
            case 2: {
                FreecellModule module = this.module;
                FreecellBoard board = (FreecellBoard) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(board, "Cannot return null from a non-@Nullable @Provides method");
                return board;
            }
            case 3: {
                FreecellModule module = this.module;
                ScoreParams params = (ScoreParams) provider.get();
                Objects.requireNonNull(module);
                // Unlike flags 0 and 2, a null ScoreParams is passed on without a check.
                return new FreecellLayoutTransform(params);
            }
            default: {
                FreecellModule module = this.module;
                Settings settings = (Settings) provider.get();
                Objects.requireNonNull(module);
                // Any flag other than 0 to 3 lands here, including negative values.
                return new ConfigValue(3);
            }
        }
    }
}
