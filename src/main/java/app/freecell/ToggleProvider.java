/*
 * Supplies a new toolbar toggle built with false on each get call, after confirming the module
 * reference is non-null.
 */
package app.freecell;

import java.util.Objects;

import javax.inject.Provider;

import screen.Toolbar;

public final class ToggleProvider implements Provider {

    public final FreecellModule module;

    public ToggleProvider(FreecellModule module)
    {
        super();
        this.module = module;
    }

    @Override
    public Object get()
    {
        Objects.requireNonNull(this.module);
        return new Toolbar.Toggle(false);
    }
}
