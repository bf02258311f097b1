/*
 * Image for one piece whose texture path comes from the labeler and is loaded through the asset
 * manager. The predicate chooses the rotation: 180 degrees when it accepts the piece, otherwise 0.
 * Texture and rotation are fixed at construction, so assigning cell later changes neither.
 */
package app.tileview;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import game.assets.AssetManagerUtils;

import app.logging.LoggerFactory;

import piece.Piece;

/**
 * Image that is visible on a board.
 *
 */
public final class TileImage<TYPE extends Piece> extends Image {

    public final TileImageParams<TYPE> params;

    public TYPE cell;

    public TileImage(TileImageParams<TYPE> params, TYPE cell) {
        // The superclass call has to come first, so the logger and label are fetched inline from
        // params; the label must name an asset the manager can load.
        super(AssetManagerUtils.load(params.loggerFactory.getLogger(TileImage.class), params.assets, params.labeler.label(cell), Texture.class));
        this.params = params;
        params.loggerFactory.getLogger(TileImage.class);
        this.cell = cell;
        if (params.predicate.test(cell)) {
            setRotation(180f);
        } else {
            setRotation(0);
        }
    }

    /**
     * Bundles the collaborators a tile image needs, so one instance can be shared by many images.
     */
    public static class TileImageParams<TYPE extends Piece> {
        public final CellLabeler<TYPE> labeler;
        public final AssetManager assets;
        public final LoggerFactory loggerFactory;
        public final CellPredicate<TYPE> predicate;

        public TileImageParams(CellLabeler<TYPE> labeler, AssetManager assets, LoggerFactory loggerFactory, CellPredicate<TYPE> predicate) {
            this.labeler = labeler;
            this.assets = assets;
            this.loggerFactory = loggerFactory;
            this.predicate = predicate;
        }
    }
}
