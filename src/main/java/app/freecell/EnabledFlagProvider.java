/*
 * Supplies new toolbar options built with true on each get call, after confirming the module
 * reference is non-null.
 */
package app.freecell;

import java.util.Objects;

import javax.inject.Provider;

import screen.Toolbar;

public final class EnabledFlagProvider implements Provider {

    public final FreecellModule module;

    public EnabledFlagProvider(FreecellModule module)
    {
        super();
        this.module = module;
    }

    @Override
    public Object get()
    {
        Objects.requireNonNull(this.module);
        return new Toolbar.Options(true);
    }
}
