package app.freecell;

import org.jetbrains.annotations.NotNull;

import app.session.TimedGameSessionHolder;
import app.session.TimedGameSession;
import javax.inject.Provider;

/**
 * The id picks what each call builds. 0 builds a FreecellGameStore, 1 builds a CellPathFinder,
 * both over a GameTable, and any other value builds a TimedGameSessionHolder over a TimedGameSession.
 */
public final class FreecellComponentProvider implements Provider {
    public final int id;
    public final Provider provider;

    public FreecellComponentProvider(Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @NotNull
    @Override
    public Object get() {
        Object object;
        Provider source = this.provider;
        int n = this.id;
        if (n != 0) {
            if (n != 1) {
                TimedGameSession gameSession = (TimedGameSession) source.get();
                object = new TimedGameSessionHolder<>(gameSession);
            } else {
                GameTable game = (GameTable) source.get();
                object = new CellPathFinder(game);
            }
        } else {
            GameTable game = (GameTable) source.get();
            object = new FreecellGameStore(game);
        }
        return object;
    }
}
