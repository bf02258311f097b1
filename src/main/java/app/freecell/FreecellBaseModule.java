/*
 * Module base for the FreeCell game; the constructor ignores its module argument.
 */
package app.freecell;

import core.ModuleBase;

public class FreecellBaseModule extends ModuleBase {
  public FreecellBaseModule(FreecellModule module) {}
}
