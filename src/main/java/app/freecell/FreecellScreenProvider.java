/*
 * Builds one object per get call from three wrapped providers, which are read in the same order
 * but typed by id. With id 0 they supply a game table, an observable value and an event bus for a
 * FreecellMenuProvider. With any other id they supply state storage, a flag reader and session
 * settings for a GameHistoryRecorder. A provider that yields the wrong type for the id makes its
 * cast throw ClassCastException.
 */
package app.freecell;

import org.jetbrains.annotations.NotNull;

import app.observable.ObservableValue;
import app.session.GameHistoryRecorder;
import app.session.GameStateStorage;
import app.session.SessionSettings;
import javax.inject.Provider;
import flags.FlagReader;
import game.event.EventBus;

public final class FreecellScreenProvider implements Provider {
    public final int id;
    public final Provider provider;
    public final Provider provider2;
    public final Provider provider3;

    public FreecellScreenProvider(Provider provider, Provider provider2, Provider provider3, int id) {
        this.id = id;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @NotNull
    @Override
    public Object get() {
        Object object;
        Provider source = this.provider;
        int n = this.id;
        if (n != 0) {
            GameStateStorage gameStateStorage = (GameStateStorage) source.get();
            FlagReader flagReader = (FlagReader) this.provider2.get();
            SessionSettings config = (SessionSettings) this.provider3.get();
            object = new GameHistoryRecorder<>(gameStateStorage, flagReader, config);
        } else {
            GameTable game = (GameTable) source.get();
            ObservableValue gameControllerHolder = (ObservableValue) this.provider2.get();
            EventBus eventBus = (EventBus) this.provider3.get();
            object = new FreecellMenuProvider(game, gameControllerHolder, eventBus);
        }
        return object;
    }
}
