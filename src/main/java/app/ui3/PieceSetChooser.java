/*
 * Fills a ScreenWithItems subclass with the store's piece set list, a name for each entry and a
 * fixed item size, and saves the chosen entry through the store. The constructor passes the shared
 * services to the base class, keeps the store, adds one action button to the actors, and then
 * refreshes to the given size.
 */
package app.ui3;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.platform.DeviceInfo;
import device.ScreenShape;
import game.event.Event;
import game.event.EventBus;
import app.game.GameController;
import geometry.BoardSize;
import app.ui.UiFactory;

import java.util.List;
import java.util.Objects;

/**
 * Lists the piece sets of the injected PieceSetStore's group. Picking one saves it through
 * that store.
 */
@AutoFactory
public class PieceSetChooser extends ScreenWithItems
{
    public final PieceSetStore pieceSetBoard;

    public PieceSetChooser(@Provided UiFactory skin,
                    @Provided EventBus<Event> eventBus,
                    @Provided PieceSetStore pieceSetBoard,
                    @Provided ScreenActionHandler listener,
                    @Provided DeviceInfo preferences,
                    @Provided ScreenShape clock,
                    GameController routeController,
                    BoardSize size)
    {
        super(skin, eventBus, listener, preferences, clock, routeController);

        this.pieceSetBoard = pieceSetBoard;

        // The button is added to the actors before the first refresh runs.
        this.actors.add(createActionButton());

        refresh(size);
    }

    @Override
    public void onItemSelected(MenuEntry item)
    {
        // The cast expects every selected entry to be a PieceSetItem; any other MenuEntry throws
        // ClassCastException before save is reached.
        PieceSetGroup.PieceSetItem pieceSet = (PieceSetGroup.PieceSetItem) item;
        pieceSetBoard.save(pieceSet);
    }

    @Override
    public String getItemName(MenuEntry item)
    {
        // Throws ClassCastException for other entry types and NullPointerException for null. The
        // piece set's name is its texture.
        return Objects.requireNonNull((PieceSetGroup.PieceSetItem) item).getLabel();
    }

    @Override
    public List<PieceSetGroup.PieceSetItem> getItems()
    {
        // Returns the group's own list, not a copy, so changes made to it elsewhere show up here.
        return pieceSetBoard.pieceSetGroup.pieceSets;
    }

    @Override
    public BoardSize getItemSize()
    {
        // A new BoardSize on each call, 250 wide and 200 high.
        return new BoardSize(250.0f, 200.0f);
    }

    @Override
    public String getTitle()
    {
        return "PieceSet Chooser";
    }
}
