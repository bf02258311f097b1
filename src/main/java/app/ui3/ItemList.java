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
     * Default item: a null name and zero cost.
     */
    public static class DefaultItem implements MenuEntry {
        @Override
        public String getName() {
            return null;
        }

        @Override
        public int getCost() {
            return 0;
        }
    }
}
