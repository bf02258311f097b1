/*
 * Supplies a new background section configuration named "background" on each get call, once the
 * module reference is confirmed non-null.
 */
package app.freecell;

import java.util.Objects;

import javax.inject.Provider;

import screen.BackgroundSection;

public final class BackgroundProvider implements Provider {

    public final FreecellModule module;

    public BackgroundProvider(FreecellModule module)
    {
        super();
        this.module = module;
    }

    @Override
    public Object get()
    {
        Objects.requireNonNull(this.module);
        return new BackgroundSection.Config("background");
    }
}
