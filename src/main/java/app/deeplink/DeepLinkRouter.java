/*
 * Routes a deep link string to actions scheduled on the shared executor. handle parses the string
 * and queues one action for the raw link whatever its path. It then picks one more action by the
 * ending of the URI path and submits it wrapped in a TaskRunnable. Game links are decoded and
 * checked through the GameStore before anything is queued for them. A string that does not parse
 * as a URI is only logged.
 */
package app.deeplink;

import app.actions.InAppReviewAction;
import app.actions.OpenUriAction;
import app.actions.ShareAction;
import analytics.Analytics;
import app.game.GameController;
import app.deferred.SetupTask;
import app.gamestate.SettingsProvider;
import app.logging.DebugLogger;
import app.logging.Logger;
import app.logging.LoggerFactory;
import platform.AppCatalog;
import app.navigation.Navigator;
import app.observable.ObservableValue;
import app.scheduling.ActionRunnable;
import app.scheduling.TaskRunnable;

import com.badlogic.gdx.pay.PurchaseManager;

import game.event.EventBus;
import game.event.GameEvent;
import game.event.Marker;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class DeepLinkRouter implements DeepLinkHandler {

	/**
	 * Immutable bundle of the services that the router's actions draw on. Routers built by one
	 * DeepLinkHandlerFactoryImpl all share a single instance.
	 */
	public static final class DeepLinkDependencies {

		public final LoggerFactory loggerFactory;

		public final ObservableValue<GameController> gameProvider;

		public final EventBus<Marker> matchEvents;

		public final EventBus<GameEvent> events;

		public final Executor executor;

		public final GameStore saveStore;

		public final PurchaseManager purchaseManager;

		public final Analytics analytics;

		public final Navigator navigator;

		public final UriHandler uriHandler;

		public final SettingsProvider gameSettings;

		public final AppCatalog dialogs;

		public DeepLinkDependencies(
				LoggerFactory loggerFactory,
				ObservableValue<GameController> profileStore,
				EventBus<Marker> lifecycle,
				EventBus<GameEvent> settings,
				Executor executor,
				GameStore gameStore,
				PurchaseManager purchaseManager,
				Analytics analytics,
				Navigator navigator,
				UriHandler uriHandler,
				SettingsProvider adsManager,
				AppCatalog dialogs)
		{
			// Arguments are stored by position, and several land in fields of a different name,
			// such as lifecycle in matchEvents and adsManager in gameSettings.
			this.loggerFactory = loggerFactory;
			this.gameProvider = profileStore;
			this.matchEvents = lifecycle;
			this.events = settings;
			this.executor = executor;
			this.saveStore = gameStore;
			this.purchaseManager = purchaseManager;
			this.analytics = analytics;
			this.navigator = navigator;
			this.uriHandler = uriHandler;
			this.gameSettings = adsManager;
			this.dialogs = dialogs;
		}
	}

	public final DeepLinkDependencies deps;

	public final Logger logger;

	public DeepLinkRouter(DeepLinkDependencies deps) {
		this.deps = deps;
		logger = deps.loggerFactory.create(DeepLinkRouter.class);
	}

	@Override
	public void handle(String urlString) {
		try {
			// Parsing is the only step whose checked exception is caught. A malformed string, such
			// as one containing a space, ends in the catch below with nothing queued.
			var url = new URI(urlString);
			// An opaque link ("scheme:text") has no path; it matches no branch below.
			var path = Objects.toString(url.getPath(), "");
			((DebugLogger) logger).info("Handle urlString %s Deep url path: %s", urlString, path);
			// Queued for every parseable link before the path is examined, including game links
			// whose save is later rejected.
			deps.executor.execute(new TaskRunnable(this, new OpenUriAction(this, urlString, 5), 10));
			// Suffixes are tested in order and the first match wins. "/play/open" and "/get" take
			// this branch, and so does "/reopen", because only the ending is compared.
			if (path.endsWith("open") || path.endsWith("get")) {
				((DebugLogger) logger).warn("Deep url query %s", url.getQuery());
				// The query text, with percent escapes decoded by URI, is the encoded game: for
				// "/open?abc" load receives "abc".
				var gameSave = deps.saveStore.load(url.getQuery());
				if (gameSave != null && deps.saveStore.isValid(gameSave)) {
					// Only a non-null save that passes isValid is scheduled. The save is wrapped
					// in an inner TaskRunnable before the usual outer one.
					deps.executor.execute(
							new TaskRunnable(this, new TaskRunnable(this, gameSave, 9), 10));
				} else {
					((DebugLogger) logger).warn("Invalid game param");
				}
			} else if (path.endsWith("removeads")) {
				deps.executor.execute(
						new TaskRunnable(this, new ActionRunnable(this, 8), 10));
			} else if (path.endsWith("share")) {
				deps.executor.execute(
						new TaskRunnable(this, new ShareAction(this, 3), 10));
			} else if (path.endsWith("currentchallenge")) {
				deps.executor.execute(
						new TaskRunnable(this, new SetupTask(this, 5), 10));
			} else if (path.endsWith("inappreview")) {
				deps.executor.execute(
						new TaskRunnable(this, new InAppReviewAction(this, 5), 10));
			} else {
				// Any other path hands the parsed URI, not the original string, to OpenUriAction.
				deps.executor.execute(
						new TaskRunnable(this, new OpenUriAction(this, url, 6), 10));
			}
		} catch (URISyntaxException ignore) {
			((DebugLogger) logger).info("Failed to open link %s", urlString);
		}
	}
}
