/*
 * Converts one-based FreeCell positions into grid cells and tests which top-row region a cell is
 * in. Row 0 holds free cells in columns 0–3 and foundations in columns 4–7, while pile rows 1–20
 * sit in columns 0–7. boardSize, 21 by 8, matches those row and column ranges.
 */
package app.freecell;

import com.google.common.base.Preconditions;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class Cells {
    public static final Dimension boardSize = Dimension.of(21, 8);

    //ячейка фундамента по номеру 1..4
    public static Cell foundationCell(int foundationIndex) {
        Preconditions.checkArgument(1 <= foundationIndex && foundationIndex <= 4, "index");
        // Foundation 1 maps to column 4 and foundation 4 to column 7; any index outside 1..4
        // throws IllegalArgumentException.
        return Cell.of(0, 4 + foundationIndex - 1);
    }

    //свободная ячейка по номеру 1..4
    public static Cell freecellCell(int freecellIndex) {
        Preconditions.checkArgument(1 <= freecellIndex && freecellIndex <= 4);
        // Free cell 1 is column 0 and free cell 4 is column 3.
        return Cell.of(0, freecellIndex - 1);
    }

    public static boolean isFoundation(Cell cell) {
        int foundationOffset = cell.getColumn() - 4;
        // Pile cells share columns 4–7, so the row 0 check is what separates foundations from
        // piles.
        return cell.getRow() == 0 && foundationOffset >= 0 && foundationOffset <= 3;
    }

    public static boolean isFreecell(Cell cell) {
        int freecellColumn = cell.getColumn();
        // Pile cells also use columns 0–3, so only the row 0 check tells free cells apart.
        return cell.getRow() == 0 && freecellColumn >= 0 && freecellColumn <= 3;
    }

    //ячейка стопки: номер стопки 1..8, строка 1..20
    public static Cell pileCell(int pileIndex, int rowIndex) {
        Preconditions.checkArgument(1 <= pileIndex && pileIndex <= 8, "pileIndex");
        Preconditions.checkArgument(1 <= rowIndex && rowIndex <= 20, "rowIndex");
        // Pile 3, row 5 becomes Cell.of(5, 2): the row passes through unchanged and the pile
        // becomes a zero-based column.
        return Cell.of(rowIndex, pileIndex - 1);
    }
}
