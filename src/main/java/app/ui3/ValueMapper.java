/*
 * Maps one Config to another Config through a single method.
 */
package app.ui3;

import config.Config;

public interface ValueMapper {
    Config map(final Config p0);
}
