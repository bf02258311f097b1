package app.ui3;

import java.util.List;

/**
 * A named list of piece sets. The list reference is stored as given.
 */
public class PieceSetGroup
{
    public final List<PieceSetItem> pieceSets;
    public final String name;

    public PieceSetGroup(List<PieceSetItem> pieceSets, String name)
    {
        this.pieceSets = pieceSets;
        this.name = name;
    }

    /**
     * Every item reports a null label and index 0.
     */
    public static class PieceSetItem implements MenuEntry
    {
        @Override
        public String getLabel() {
            return null;
        }

        @Override
        public int getIndex() {
            return 0;
        }
    }
}
