/*
 * Menu entry contract that exposes a display label and a position index.
 */
package app.ui3;

public interface MenuEntry {

    String getLabel();

    int getIndex();
}
