/*
 * Names a group and holds its list of piece set entries. Each PieceSetItem is a MenuEntry whose
 * label is its name and whose index is the number it was built with.
 */
package app.ui3;

import java.util.List;

public class PieceSetGroup
{
    public final List<PieceSetItem> pieceSets;
    public final String name;

    public PieceSetGroup(List<PieceSetItem> pieceSets, String name)
    {
        // The list is stored as given, so whoever passed it in can still change the group's
        // contents.
        this.pieceSets = pieceSets;
        this.name = name;
    }

    /**
     * A piece set: its name, which is also its texture, and its price in coins.
     */
    public static class PieceSetItem implements MenuEntry
    {
        public final String name;
        /**
         * Returned by getIndex; nothing here limits its range.
         */
        public final int index;

        public PieceSetItem(String name, int index)
        {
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
