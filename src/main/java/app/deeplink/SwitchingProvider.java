/*
 * Chooses by index what to build on each get(). Index 0 yields a GameSession built from the
 * current values of the three providers. Any other index, negative ones included, yields a
 * TutorialScreenFactory.
 */
package app.deeplink;

import app.factory.GameInstance;
import javax.inject.Provider;
import app.observable.ObservableValue;
import app.ui3.TutorialScreenFactory;

public final class SwitchingProvider implements Provider {
    public final Provider gameProvider;

    public final Provider storeProvider;

    public final Provider profileProvider;

    public final int index;

    public SwitchingProvider(Provider gameProvider, Provider storeProvider,
            Provider profileProvider, int index) {
        this.index = index;
        this.gameProvider = gameProvider;
        this.storeProvider = storeProvider;
        this.profileProvider = profileProvider;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                // Values are fetched and cast at call time, so a provider that returns the wrong
                // type throws ClassCastException here.
                return new GameSession(
                        (GameInstance) gameProvider.get(),
                        (GameStore) storeProvider.get(),
                        (ObservableValue) profileProvider.get());
            default:
                // Receives the providers themselves, so their values are not fetched here.
                return new TutorialScreenFactory(gameProvider, storeProvider, profileProvider);
        }
    }
}
