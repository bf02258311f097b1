/*
 * Supplies a new move-rules configuration built with false on each get call, after a non-null
 * check of the module.
 */
package app.freecell;

import java.util.Objects;

import javax.inject.Provider;

import gameplay.MoveRules;

public final class ClassicModeProvider implements Provider {

    public final FreecellModule module;

    public ClassicModeProvider(FreecellModule module)
    {
        super();
        this.module = module;
    }

    @Override
    public Object get()
    {
        Objects.requireNonNull(this.module);
        return new MoveRules.Config(false);
    }
}
