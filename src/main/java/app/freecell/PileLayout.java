/*
 * Places FreeCell board cells on screen. The constructor sizes every cell from the layout width
 * and the game scale and lists 168 cells: all pile cells, then free cells, then foundations.
 * cellToScreen turns a cell into grid coordinates via cellToCoords, then into a screen point via
 * coordsToScreen, which adds a gap in the top row. The nested factory builds a new layout from its
 * table and metrics plus the requested layout size.
 */
package app.freecell;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

import display.ScreenInfo;
import metrics.Config;
import grid.GridPoint;
import layout.BoardLayout;
import layout.BoardLayoutFactory;
import geometry.ScreenPoint;
import geometry.BoardSize;

public class PileLayout implements BoardLayout {

    public final GameTable table;
    public final PileMetrics metrics;
    public final BoardSize size;
    public final BoardSize cellSize;
    public final List<Cell> cells;

    public PileLayout(GameTable table, PileMetrics metrics, BoardSize size) {
        this.table = table;
        this.metrics = metrics;
        this.size = size;
        // Example at scale 1: width 870 gives cellWidth 100 and cell height 145.3125; at tablet
        // scale 1.6 the same width gives cellWidth 62.5.
        float cellWidth = size.width / 8.7f / getScale();
        this.cellSize = new BoardSize(cellWidth, 1.453125f * cellWidth);
        this.cells = new ArrayList<>();
        // Loop order fixes list order: pile 1 from row 20 down to row 1, then pile 2, through pile
        // 8, giving 160 cells before the free cells and foundations.
        for (int f = 1; f <= 8; f++) {
            for (int r = 20; r >= 1; r--) {
                cells.add(Cells.pileCell(f, r));
            }
        }
        for (int f = 1; f <= 4; f++) {
            cells.add(Cells.freecellCell(f));
        }
        for (int f = 1; f <= 4; f++) {
            cells.add(Cells.foundationCell(f));
        }
    }

    public ScreenPoint cellToScreen(Cell cell) {
        GridPoint coords = cellToCoords(cell, metrics);
        return coordsToScreen(coords);
    }

    public ScreenPoint coordsToScreen(GridPoint coords) {
        float row = coords.row;
        float column = coords.column;
        // в верхнем ряду между свободными ячейками и фундаментом есть промежуток
        float xOffset = 0.35f;
        // In the top row, columns up to 3 times the scale get no offset, columns from 4 times the
        // scale get 0.7, and values in between keep 0.35; other rows always use 0.35.
        if (row == 0) {
            if (column <= 3 * getScale()) {
                xOffset = 0;
            } else if (column >= 4 * getScale()){
                xOffset = 0.7f;
            }
        }
        // Example at scale 1 with cellWidth 100: row 0, column 5 gives (5 + 0.5 + 0.7) * 100 =
        // 620, while column 5 in a pile row gives 585.
        float originX = (column + 0.5f + xOffset) * cellSize.width;
        // Y counts down from the top edge, so row 0 sits half a cell height below size.height.
        float originY = size.height - (row + 0.5f) * cellSize.height;
        return new ScreenPoint(originX, originY);
    }

    //возвращает масштаб игры
    public static float getScale() {
        // Evaluated on each call, so every result follows the current ScreenInfo.isTablet answer.
        return ScreenInfo.isTablet() ? 1.6f : 1f;
    }

    public static GridPoint cellToCoords(Cell cell, PileMetrics metrics) {
        float firstPileOffset = 1.1f;
        float x = 0;
        int cellRow = cell.getRow();
        // Row 0 stays at 0; pile row n maps to 1.1 + (n - 1) * rowSpacing, so with rowSpacing
        // 0.25, row 3 lands at 1.6.
        if (cellRow != 0) {
            x = firstPileOffset + (cellRow - 1) * metrics.rowSpacing;
        }
        // The column is scaled here, which is why coordsToScreen compares top-row columns against
        // 3 and 4 times the scale.
        float y = cell.getColumn() * getScale();
        return new GridPoint(x, y);
    }

    public static final class PileLayoutFactory implements BoardLayoutFactory {

        public final GameTable table;
        public final PileMetrics metrics;

        public PileLayoutFactory(GameTable table,PileMetrics metrics) {
            this.table = table;
            this.metrics = metrics;
        }

        @Override
        public BoardLayout create(Dimension size, Config alignment, BoardSize layoutSize) {
            // Each call builds a new layout; of the arguments, only layoutSize reaches it.
            return new PileLayout(table, metrics, layoutSize);
        }
    }
}
