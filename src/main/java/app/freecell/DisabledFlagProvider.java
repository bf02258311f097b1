/*
 * Supplies new effect settings options built with false on every get call, after a non-null check
 * of the module.
 */
package app.freecell;

import java.util.Objects;

import javax.inject.Provider;

import effects.EffectSettings;

public final class DisabledFlagProvider implements Provider {

    public final FreecellModule module;

    public DisabledFlagProvider(FreecellModule module)
    {
        super();
        this.module = module;
    }

    @Override
    public Object get()
    {
        Objects.requireNonNull(this.module);
        return new EffectSettings.Options(false);
    }
}
