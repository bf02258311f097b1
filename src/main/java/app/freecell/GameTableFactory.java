package app.freecell;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.freecell.FreecellPieceMove;

import java.util.Objects;

import assets.GameAssets;
import deferred.Deferred;
import game.event.EventBus;
import game.event.GameEvent;
import gameplay.GameController;
import gameplay.MoveApplier;
import layout.Size;
import model.Card;
import platform.PlatformServices;
import screens.GameScreen;
import game.board.BoardContainer;
import view.BoardViewFactory;

/**
 * Builds a new board container from the factory's providers on each call.
 */
public final class GameTableFactory implements BoardViewFactory {

    public final FreecellFactory factory;

    @Override
    public final BoardContainer createContainer(Size size) {
        FreecellFactory factory = this.factory;
        Objects.requireNonNull(factory);
        // Each dependency is fetched and null-checked in turn. The second argument tags the check
        // with its position 1..9.
        GameAssets assets = factory.assetsProvider.get();
        FreecellFactory.checkNotNull(assets, 1);
        AssetManager manager = factory.assetManagerProvider.get();
        FreecellFactory.checkNotNull(manager, 2);
        PlatformServices services = factory.servicesProvider.get();
        FreecellFactory.checkNotNull(services, 3);
        GameTable table = factory.tableProvider.get();
        FreecellFactory.checkNotNull(table, 4);
        MoveApplier<Card, FreecellPieceMove> moveApplier = factory.moveApplierProvider.get();
        FreecellFactory.checkNotNull(moveApplier, 5);
        Deferred<GameScreen> ui = factory.uiProvider.get();
        FreecellFactory.checkNotNull(ui, 6);
        EventBus<GameEvent> eventBus = factory.eventBusProvider.get();
        FreecellFactory.checkNotNull(eventBus, 7);
        GameController controller = factory.controllerProvider.get();
        FreecellFactory.checkNotNull(controller, 8);
        FreecellSettings settings = factory.settingsProvider.get();
        FreecellFactory.checkNotNull(settings, 9);
        // All nine values are resolved and checked before construction, so a null stops the call
        // before any container is built.
        return new FreecellBoardContainer(
                assets,
                manager,
                services,
                table,
                moveApplier,
                ui,
                eventBus,
                controller,
                settings);
    }

    public GameTableFactory(FreecellFactory factory) {
        this.factory = factory;
    }
}
