/*
 * One provider class serving two bindings, chosen by the id fixed at construction. Each branch
 * fetches from the wrapped provider, casts the result, checks the module and then the value for
 * null, and returns the value without caching it.
 */
package ka;

import app.game3.BoardGameApp;
import javax.inject.Provider;
import app.session.GameResultReporter;

import java.util.Objects;

/**
 * Id 0 yields the BoardGameApp, and every other id yields the GameResultReporter from the wrapped
 * provider.
 */
public final class GameAppProvider implements Provider {

    public final int id;
    public final BaseModule module;
    public final Provider provider;

    public GameAppProvider(BaseModule module, Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Only id 0 is special: ids 1, 2 or -1 all take the reporter branch, so a wrong id shows
        // up as a ClassCastException at the cast.
        switch (id) {
            case 0: {
                BaseModule module = this.module;
                BoardGameApp app = (BoardGameApp) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(app, "Cannot return null from a non-@Nullable @Provides method");
                return app;
            }
            default: {
                BaseModule module = this.module;
                // The cast runs before any null check, so a value of the wrong type fails before a
                // null module would.
                GameResultReporter reporter = (GameResultReporter) provider.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(reporter, "Cannot return null from a non-@Nullable @Provides method");
                return reporter;
            }
        }
    }
}
