/*
 * Implements Component with a constructor that ignores its module argument.
 */
package ka;

import component.Component;

public class ModuleHolder implements Component {
    public ModuleHolder(AndroidAppModule module) {
    }
}
