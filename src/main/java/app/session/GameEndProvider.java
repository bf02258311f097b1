/*
 * A javax.inject Provider that serves two factories through one class. The kind value decides what
 * get() builds. Kind 0 resolves the six providers and builds a GameEndJudge from their current
 * values. Any other kind hands the unresolved providers to a PieceSetChooserFactory.
 */
package app.session;

import javax.inject.Provider;
import app.observable.ObservableValue;
import gameplay.GameRulesEngine;
import app.ui3.PieceSetChooserFactory;
import game.event.EventBus;

public final class GameEndProvider implements Provider {

    // 0 builds the end judge; any other value builds the piece set chooser factory.
    public final int kind;
    /**
     * For kind 0 these are read in constructor order as rules engine, UI controller, result
     * session, board, event bus and active game holder. A provider of the wrong type fails with a
     * ClassCastException inside get().
     */
    public final Provider stateProvider;
    public final Provider controllerProvider;
    public final Provider sessionProvider;
    public final Provider boardProvider;
    public final Provider eventBusProvider;
    public final Provider profileProvider;

    public GameEndProvider(Provider stateProvider, Provider controllerProvider, Provider sessionProvider, Provider boardProvider, Provider eventBusProvider, Provider profileProvider, int kind) {
        this.kind = kind;
        this.stateProvider = stateProvider;
        this.controllerProvider = controllerProvider;
        this.sessionProvider = sessionProvider;
        this.boardProvider = boardProvider;
        this.eventBusProvider = eventBusProvider;
        this.profileProvider = profileProvider;
    }

    @Override
    public Object get() {

        // Kind 0 resolves every provider on each call, so each get() returns a new judge built
        // from whatever the providers return at that moment.
        switch (kind) {
            case 0:
                // This local deliberately shadows the field of the same name; the field is still
                // reached through this.
                GameRulesEngine stateProvider = (GameRulesEngine) this.stateProvider.get();
                GameUiController controller = (GameUiController) this.controllerProvider.get();
                ResultSession session = (ResultSession) this.sessionProvider.get();
                ObservableValue board = (ObservableValue) this.boardProvider.get();
                EventBus eventBus = (EventBus) this.eventBusProvider.get();
                ActiveGameHolder activeGameHolder = (ActiveGameHolder) this.profileProvider.get();
                return new GameEndJudge(stateProvider, controller, session, board, eventBus, activeGameHolder);
            default:
                // The providers are passed in the same order as they are stored, without calling
                // get on any of them.
                return new PieceSetChooserFactory(this.stateProvider, this.controllerProvider, this.sessionProvider, this.boardProvider, this.eventBusProvider, this.profileProvider);

        }


    }
}
