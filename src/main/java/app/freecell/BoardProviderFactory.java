/*
 * Provides one of three freecell objects, chosen by the integer id fixed at construction: id 0
 * passes through the dependency's DealSource, id 1 wraps a FreecellFactory in a
 * FreecellHudFactory, and any other id wraps a TutorialScreenFactory in a FreecellTutorialFactory.
 * Each get() call fetches the dependency anew, so the dependency's type must suit the id, or the
 * cast throws ClassCastException.
 */
package app.freecell;

import java.util.Objects;
import javax.inject.Provider;

import app.ui3.TutorialScreenFactory;
import cards.DealSource;

public final class BoardProviderFactory implements Provider {
    public final int providerId;
    public final FreecellModule freecellModule;
    public final Provider dependency;

    public BoardProviderFactory(FreecellModule freecellModule, Provider provider, int i) {
        this.providerId = i;
        this.freecellModule = freecellModule;
        this.dependency = provider;
    }

    @Override
    public Object get() {
        switch (this.providerId) {
            case 0:
                {
                    FreecellModule freecellModule = this.freecellModule;
                    DealSource cardSource = (DealSource) this.dependency.get();
                    Objects.requireNonNull(freecellModule);
                    // Only this branch rejects a null from the dependency, throwing with this
                    // message; the other branches hand whatever the dependency returns straight to
                    // the new factory.
                    Objects.requireNonNull(cardSource, "Cannot return null from a non-@Nullable @Provides method");
                    return cardSource;
                }
            case 1:
                {
                    FreecellModule freecellModule = this.freecellModule;
                    FreecellFactory freecellFactory = (FreecellFactory) this.dependency.get();
                    Objects.requireNonNull(freecellModule);
                    return new FreecellHudFactory(freecellFactory);
                }
            default:
                {
                    FreecellModule freecellModule = this.freecellModule;
                    TutorialScreenFactory tutorialScreenFactory = (TutorialScreenFactory) this.dependency.get();
                    Objects.requireNonNull(freecellModule);
                    return new FreecellTutorialFactory(tutorialScreenFactory);
                }
        }
    }
}
