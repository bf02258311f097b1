/*
 * Immutable bundle of five untyped javax.inject providers. This class never calls get(), so no
 * provider runs until a caller asks it for a value.
 */
package hud;

import javax.inject.Provider;

/**
 * Holds the providers the game's HUD is built from.
 */
public final class HudFactory {
    public final Provider<?> provider1;
    public final Provider<?> provider2;
    public final Provider<?> provider3;
    public final Provider<?> provider4;
    public final Provider<?> provider5;

    public HudFactory(Provider<?> provider1, Provider<?> provider2, Provider<?> provider3, Provider<?> provider4,
            Provider<?> provider5) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }
}
