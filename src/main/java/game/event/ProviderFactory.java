package game.event;

import app.freecell.FreecellGameScreen;
import holder.ScreenHolder;
import app.launcher.GameMode;
import module.GameModule;
import screen.ScreenContext;
import java.util.Objects;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Provides an instance selected by the variant.
 */
public final class ProviderFactory implements Provider {

    public final int variant;
    public final Object source;

    public ProviderFactory(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public Object get() {
        // Variant 0 builds an event bus from the executor that source supplies, 1 wraps a
        // FreecellGameScreen, and any other value returns ONE_PLAYER.
        switch (variant) {
            case 0: {
                Executor queue = (Executor) ((Provider) source).get();
                return new EventBusImpl<>(queue);
            }
            case 1: {
                ScreenContext screenContext = (ScreenContext) source;
                Objects.requireNonNull(screenContext);
                return new ScreenHolder<>(new FreecellGameScreen(screenContext));
            }

        }
        // A null source throws NullPointerException and a non-GameModule source throws
        // ClassCastException; otherwise ONE_PLAYER is returned regardless.
        Objects.requireNonNull((GameModule) source);
        return GameMode.ONE_PLAYER;
    }
}
