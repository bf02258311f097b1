/*
 * Shows one marker image over a board cell. The image is created on the first non-null cell and
 * then reused; setCell chooses the cell and toggles visibility, but refresh has to be called with
 * the board to size and place the image. Once created, the image stays in the group it was first
 * added to.
 */
package app.tileview;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;

import game.assets.AssetManagerUtils;

import game.board.Board;

import app.logging.Logger;
import app.logging.LoggerFactory;

import model.BoardModel;

import gdxutil.ActorUtils;

/**
 * Marks a cell on the board with an image.
 *
 */
public final class CellMarker<COORD extends Coordinate> {

    public final Logger log;
    public final AssetManager assets;
    /**
     * Read only when the image is first created, so changing it later leaves an existing image
     * unchanged.
     */
    public String texturePath;
    public final float scale;

    public Image image;
    public COORD cell;

    public CellMarker(LoggerFactory loggerFactory, AssetManager assets, String texturePath, float scale) {
        this.log = loggerFactory.getLogger(CellMarker.class);
        this.assets = assets;
        this.texturePath = texturePath;
        this.scale = scale;
    }

    public void setCell(Group parentLayer, COORD cell) {
        this.cell = cell;
        // A null cell hides the image but keeps it for reuse; before any image exists this does
        // nothing.
        if (cell == null) {
            if (null != image) {
                // make it non-visible
                image.setVisible(false);
            }
        } else {
            // parentLayer is used only here, so a later call with a different group does not move
            // the image.
            if (null == image) {
                Texture texture = AssetManagerUtils.load(log, assets, texturePath, Texture.class);
                // create a new image
                image = new Image(texture);
                image.setScale(scale);
                // It only shows: touches go to the card under it.
                image.setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
                parentLayer.addActor(image);
            }
            // make sure its visible
            image.setVisible(true);
        }
    }

    /**
     * Does nothing until an image has been created.
     */
    public void sendToBack() {
        if (null != image) {
            image.toBack();
        }
    }

    public void refresh(BoardModel<?, COORD, ?> board) {
        // Does nothing before the first image or while the cell is null, so a hidden marker keeps
        // its last size and position.
        if (image != null && cell != null) {
            // The board must be a Board and the coordinate a Cell, or these casts throw
            // ClassCastException.
            Board boardView = (Board) board;
            ActorUtils.applySize(image, boardView.getBoardSize());
            ActorUtils.applyPosition(image, boardView.getCellPosition((Cell) cell));
        }
    }

}
