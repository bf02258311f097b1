package core;

/**
 * Base of a game's dependency modules.
 */
public abstract class ModuleBase {
}
