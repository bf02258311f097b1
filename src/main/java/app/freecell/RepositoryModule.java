/*
 * Wraps one FreecellModule in a final field set by the constructor.
 */
package app.freecell;

/**
 * The repositories of the FreeCell module.
 */
public final class RepositoryModule {
    public final FreecellModule module;

    public RepositoryModule(FreecellModule module) {
        this.module = module;
    }
}
