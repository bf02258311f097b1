/*
 * A setting that carries only an integer index fixed at construction.
 */
package app.freecell;

import config.Setting;

public class IndexHolder implements Setting {

    public final int index;

    public IndexHolder(int index) {
        super();
        this.index = index;
    }
}
