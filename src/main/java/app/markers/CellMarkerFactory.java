/*
 * Builds count separate CellMarkers, each given the same logger factory, asset manager, texture
 * path and scale. A count of zero gives an empty list, and a negative count makes the ArrayList
 * constructor throw.
 */
package app.markers;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;

import java.util.ArrayList;
import java.util.List;

import app.logging.LoggerFactory;
import app.tileview.CellMarker;

/**
 * Makes a group of cell markers that show the same image.
 */
public final class CellMarkerFactory {
    private CellMarkerFactory() {
    }

    public static List<CellMarker<Cell>> create(LoggerFactory loggerFactory, AssetManager assets, int count,
                                                float scale, String texturePath) {
        List<CellMarker<Cell>> markers = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            markers.add(new CellMarker<>(loggerFactory, assets, texturePath, scale));
        }
        return markers;
    }
}
