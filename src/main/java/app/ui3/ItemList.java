package app.ui3;

import java.util.List;

/**
 * Wraps the list it is given.
 */
public class ItemList {
    public final List<DefaultItem> items;

    public ItemList(List<DefaultItem> items) {
        this.items = items;
    }

    /**
     * Default item: its name, which is also its texture, and its price in coins.
     */
    public static class DefaultItem implements MenuEntry {
        public final String name;
        public final int index;

        public DefaultItem(String name, int index) {
            this.name = name;
            this.index = index;
        }

        @Override
        public String getLabel() {
            return name;
        }

        @Override
        public int getIndex() {
            return index;
        }
    }
}
