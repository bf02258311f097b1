/*
 * Serves five freecell bindings through one Provider, with the id given at construction selecting
 * the branch in get(). Ids 0 and 2 and the default branch pass the dependency's DataStore,
 * ProvidedItem or FreecellRulesEngine through after rejecting null. Id 1 wraps a
 * DifficultySelectorFactory in a TwoPlayerGameFactory, id 3 builds a ScoreWeightFunction from
 * ScoreParams, and id 4 builds a FreecellTutorialStep from the table that the step factory's
 * controller provider supplies. Every branch first checks that the module is not null, and each
 * call asks the dependency again, so nothing is cached here.
 */
package app.freecell;

import app.game.FreecellTutorialStep;
import app.game.FreecellTutorialStepFactory;
import app.ui3.DifficultySelectorFactory;
import items.ProvidedItem;
import java.util.Objects;
import javax.inject.Provider;

public final class CoreProviderFactory implements Provider {
    /**
     * Never changes after construction; the provider passed alongside it must supply the type cast
     * in the matching branch, or get() throws ClassCastException.
     */
    public final int providerId;
    public final FreecellModule module;
    public final Provider provider;

    public CoreProviderFactory(FreecellModule freecellModule, Provider provider, int i) {
        this.providerId = i;
        this.module = freecellModule;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Any id other than 0 to 4 falls to the default branch and returns the provider's
        // FreecellRulesEngine, so an unknown id never throws here.
        switch (this.providerId) {
            case 0:
                {
                    FreecellModule module = this.module;
                    DataStore dataStore = (DataStore) this.provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(dataStore, "Cannot return null from a non-@Nullable @Provides method");
                    return dataStore;
                }
            case 1:
                {
                    FreecellModule module = this.module;
                    DifficultySelectorFactory selectorFactory = (DifficultySelectorFactory) this.provider.get();
                    Objects.requireNonNull(module);
                    // Unlike the pass-through branches, a null selector factory fails here with a
                    // NullPointerException that carries no message.
                    Objects.requireNonNull(selectorFactory);
                    return new TwoPlayerGameFactory(selectorFactory);
                }
            case 2:
                {
                    FreecellModule module = this.module;
                    ProvidedItem item = (ProvidedItem) this.provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(item, "Cannot return null from a non-@Nullable @Provides method");
                    return item;
                }
            case 3:
                {
                    FreecellModule module = this.module;
                    ScoreParams scoreParams = (ScoreParams) this.provider.get();
                    Objects.requireNonNull(module);
                    return new ScoreWeightFunction(scoreParams);
                }
            case 4:
                {
                    FreecellModule module = this.module;
                    FreecellTutorialStepFactory stepFactory = (FreecellTutorialStepFactory) this.provider.get();
                    Objects.requireNonNull(module);
                    // The table is null-checked as argument 1 before the step is built around it.
                    GameTable gameTable = stepFactory.controllerProvider.get();
                    FreecellTutorialStepFactory.checkNotNull(gameTable, 1);
                    // The false flag is passed on every call; the step factory itself is used only
                    // to reach its controller provider.
                    return new FreecellTutorialStep(gameTable, false);
                }
            default:
                {
                    FreecellModule module = this.module;
                    FreecellRulesEngine game = (FreecellRulesEngine) this.provider.get();
                    Objects.requireNonNull(module);
                    Objects.requireNonNull(game, "Cannot return null from a non-@Nullable @Provides method");
                    return game;
                }
        }
    }
}
