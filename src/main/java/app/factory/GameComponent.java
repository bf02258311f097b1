/*
 * Builds the app's object graph by hand. Every binding is a Slot field, filled once with a factory
 * object or a lambda that reads other slots, and nothing is built until some get reaches it. The
 * constructor wires platform, logging, stores, ads, purchases, games services and deep links;
 * initializeGame then wires the FreeCell session, board views and screens. The launcher pulls from
 * the public slots and the three getters. adapterProvider yields the libGDX application after
 * first building the FreeCell game-end handler and the three choice stores.
 */
package app.factory;

import javax.inject.Provider;

/**
 * The application component, written as Dagger writes a generated component: the constructor takes
 * the modules, creates every factory/provider of the tree with the providers it reads, and caches
 * the products that must exist once. Bindings are declared first as {@link Slot}s and filled in
 * the constructor, so the order of the wiring does not matter (Dagger's DelegateFactory).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GameComponent implements factory.AppComponent {

    /** A provider filled in later; caches its first product when scoped (Dagger's DoubleCheck). */
    public static final class Slot<T> implements Provider<T> {
        /**
         * True for slots made by one(): the first product is kept and handed to every later
         * caller. False for many(): the delegate runs on every get.
         */
        private final boolean scoped;
        /**
         * Raw Provider filled by set. A get before set dereferences null and throws
         * NullPointerException, so every slot must be set before anything reads it.
         */
        private Provider delegate;
        /**
         * Holds the cached product. It is volatile so that a thread which sees it non-null without
         * taking the lock also sees the object as its builder left it.
         */
        private volatile Object instance;

        Slot(boolean scoped) {
            this.scoped = scoped;
        }

        /**
         * Not synchronized: it is called only from the constructor and initializeGame, before the
         * component is returned. A scoped slot that already stored a product keeps returning it
         * even if the delegate is replaced.
         */
        void set(Provider delegate) {
            this.delegate = delegate;
        }

        @Override
        public T get() {
            // Nothing is stored, so two gets give two products whenever the delegate builds fresh
            // ones.
            if (!scoped) {
                return (T) delegate.get();
            }
            // Double-checked caching: the lock-free read answers every get after the first, and
            // the second read inside the lock stops two threads that both saw null from building
            // twice. A null product is never stored, so a delegate that returns null runs again on
            // the next get. The product is stored only after the delegate returns, and
            // synchronized is reentrant. A delegate that reaches its own slot again on the same
            // thread therefore recurses until the stack overflows, so slots that refer to each
            // other may only read each other lazily.
            Object result = instance;
            if (result == null) {
                synchronized (this) {
                    result = instance;
                    if (result == null) {
                        result = delegate.get();
                        instance = result;
                    }
                }
            }
            return (T) result;
        }
    }

    // one() gives a caching slot and many() a slot that builds on every get; only
    // navigatorProvider and continueStateProvider use many().
    private static <T> Slot<T> one() {
        return new Slot<>(true);
    }

    private static <T> Slot<T> many() {
        return new Slot<>(false);
    }

    // Members read by AndroidLauncher, AdSetupTask, CallbackTask and ReportTask.
    public final Slot<app.platform.Settings> settingsProvider = one();
    public final Slot<app.analytics.AnalyticsLogger> analyticsLoggerProvider = one();
    public final Slot<app.games.multiplayer.PlayGamesController> playGamesProvider = one();
    public final Slot<app.launcher.LaunchConfig> launchConfigProvider = one();
    public final Slot<Object> storeProvider = one();
    public final Slot<assets.AssetListProvider> assetListProvider = one();
    public final Slot<game.event.EventBus<game.event.Marker>> eventBusProvider = one();
    public final Slot<com.badlogic.gdx.ApplicationAdapter> adapterProvider = one();
    public final Slot<java.util.concurrent.Executor> threadPoolProvider = one();
    public final Slot<promo.PromoResolver> promoInfoProvider = one();
    public final Slot<data.CatalogLoader> promoSourceProvider = one();
    public final Slot<app.catalog.LicenseType> licenseTypeProvider = one();
    public final Slot<app.ads.AdManager> saveGameProvider = one();
    public final Slot<app.ui.PromotionDialog.DialogDependencies> dialogDependenciesProvider = one();
    public final Slot<java.util.Locale> localeProvider = one();
    public final Slot<app.ads.AdConfig> preferencesProvider = one();
    public final Slot<com.google.firebase.remoteconfig.FirebaseRemoteConfig> colorProvider = one();
    public final Slot<ExitAction> exitActionProvider = one();
    public final Slot<com.badlogic.gdx.pay.PurchaseManager> purchaseManagerProvider = one();
    private final Slot<app.launcher.AppState> appStateProvider = one();
    private final Slot<game.event.EventBus<game.event.GameEvent>> gameEventBusProvider = one();
    private final Slot<app.deeplink.DeepLinkHandler> deepLinkHandlerProvider = one();

    // Shared services.
    private final Slot activityProvider = one();
    private final Slot loggerFactoryProvider = one();
    private final Slot deviceInfoProvider = one();
    private final Slot platformInfoProvider = one();
    private final Slot scheduledExecutorProvider = one();
    private final Slot markerBusImplProvider = one();
    private final Slot gameBusImplProvider = one();
    private final Slot assetManagerProvider = one();
    private final Slot analyticsProvider = one();
    private final Slot firebaseLoggerProvider = one();
    private final Slot flagStoreImplProvider = one();
    private final Slot flagStoreProvider = one();
    private final Slot blobStoreImplProvider = one();
    private final Slot blobStoreProvider = one();
    private final Slot longStoreProvider = one();
    private final Slot languageSourceProvider = one();
    private final Slot localeContextProvider = one();
    private final Slot keyMapperProvider = one();
    private final Slot localizerProvider = one();
    private final Slot systemInfoProvider = one();
    private final Slot appCatalogProvider = one();
    private final Slot catalogLoaderProvider = one();
    private final Slot packageCheckerProvider = one();
    private final Slot packageVerifierProvider = one();
    // Unscoped: every get builds a new ShareAndSaveMenuProvider and Navigator, so each reader
    // holds its own.
    private final Slot navigatorProvider = many();
    // Unscoped as well: each read builds the continue state again.
    private final Slot continueStateProvider = many();

    // Observable slots (one holder each, shared by writer and readers).
    private final Slot gameControllerSlotProvider = one();
    private final Slot stageSlotProvider = one();
    private final Slot gestureSlotProvider = one();
    private final Slot matchEventSlotProvider = one();
    private final Slot boardSizeSlotProvider = one();
    private final Slot boardBaseSlotProvider = one();
    private final Slot rulesSlotProvider = one();
    private final Slot boardSlotProvider = one();
    private final Slot cloudScoreSlotProvider = one();

    // Ads, purchases, games services.
    private final Slot adUnitConfigProvider = one();
    private final Slot promotionAdManagerProvider = one();
    private final Slot adStoreProvider = one();
    private final Slot billingStoreProvider = one();
    private final Slot adsControllerImplProvider = one();
    private final Slot adsControllerProvider = one();
    private final Slot purchaseComponentsProvider = one();
    private final Slot purchaseUiProvider = one();
    private final Slot purchaseSettingsProvider = one();
    private final Slot exitActionImplProvider = one();
    private final Slot gameHelperProvider = one();
    private final Slot matchEventHubProvider = one();
    private final Slot snapshotSaverProvider = one();
    private final Slot onlineMatchControllerImplProvider = one();
    private final Slot onlineMatchControllerProvider = one();
    private final Slot difficultyLeaderboardsProvider = one();
    private final Slot cloudScoreListenerImplProvider = one();
    private final Slot cloudScoreListenerProvider = one();
    private final Slot primaryStoreProvider = one();
    private final Slot leaderboardDepsProvider = one();
    private final Slot secondaryStoreProvider = one();
    private final Slot scoreBoardProvider = one();
    private final Slot playGamesServiceProvider = one();
    private final Slot gameServiceProvider = one();

    // Deep links, notifications, sharing.
    private final Slot gameInstanceProvider = one();
    private final Slot gameStoreProvider = one();
    private final Slot gameSessionProvider = one();
    private final Slot uriHandlerProvider = one();
    private final Slot settingsSourceProvider = one();
    private final Slot deepLinkDependenciesProvider = one();
    private final Slot deepLinkHandlerFactoryImplProvider = one();
    private final Slot deepLinkHandlerFactoryProvider = one();
    private final Slot notificationHelperImplProvider = one();
    private final Slot notificationHelperProvider = one();
    private final Slot featureFlagsProvider = one();
    private final Slot shareHandlerImplProvider = one();
    private final Slot shareHandlerProvider = one();
    private final Slot marginProvider = one();

    // The game: rules engine, session, board views, screens.
    private final Slot activeGameHolderProvider = one();
    private final Slot paletteHolderProvider = one();
    private final Slot aiConfiguratorProvider = one();
    private final Slot autosaveHandlerImplProvider = one();
    private final Slot autosaveHandlerProvider = one();
    private final Slot autosaveProvider = one();
    private final Slot anyEventBusProvider = one();
    private final Slot boardBaseFactoryProvider = one();
    private final Slot boardChooserScreenFactoryProvider = one();
    private final Slot boardContainerFactoryProvider = one();
    private final Slot boardDisplayOptionsProvider = one();
    private final Slot boardFactoryProvider = one();
    private final Slot boardFrameFactoryProvider = one();
    private final Slot boardGameAppProvider = one();
    private final Slot pieceSetStoreProvider = one();
    private final Slot boardTextureChooserProvider = one();
    private final Slot catalogGameModeProvider = one();
    private final Slot cellLabelerProvider = one();
    private final Slot cellMapperProvider = one();
    private final Slot coinWalletImplProvider = one();
    private final Slot colorSourceProvider = one();
    private final Slot dealSourceProvider = one();
    private final Slot dialogHostProvider = one();
    private final Slot difficultyListProvider = one();
    // The raw SharedPreferences of the flag file. It is cached, so AppState and AdManager are
    // handed the same object.
    private final Slot<android.content.SharedPreferences> flagFileProvider = one();
    private final Slot difficultyRatingProvider = one();
    private final Slot difficultySelectorFactoryProvider = one();
    private final Slot dimensionProvider = one();
    private final Slot dragControllerImplProvider = one();
    private final Slot dragControllerProvider = one();
    private final Slot flagReaderProvider = one();
    private final Slot freecellBoardImplProvider = one();
    private final Slot freecellBoardPassProvider = one();
    private final Slot freecellBoardProvider = one();
    private final Slot freecellFactoryProvider = one();
    private final Slot freecellGameProvider = one();
    private final Slot gameContextProvider = one();
    private final Slot gameEndJudgeProvider = one();
    private final Slot gameEventHandlersProvider = one();
    private final Slot gameEventTrackerImplProvider = one();
    private final Slot gameEventTrackerProvider = one();
    private final Slot gameHistoryProvider = one();
    private final Slot gameHistoryRecorderProvider = one();
    private final Slot gameLoaderImplProvider = one();
    private final Slot gameLoaderProvider = one();
    private final Slot gameModeHolderProvider = one();
    private final Slot gamePlayersProvider = one();
    private final Slot gameProgressProvider = one();
    private final Slot gameResultReporterImplProvider = one();
    private final Slot gameResultReporterProvider = one();
    private final Slot gameSessionControllerImplProvider = one();
    private final Slot gameSessionControllerProvider = one();
    private final Slot gameStateStorageImplProvider = one();
    private final Slot gameStateStorageProvider = one();
    private final Slot gameTableProvider = one();
    private final Slot gameUiControllerProvider = one();
    private final Slot scoreLevelsProvider = one();
    private final Slot launcherGameModeProvider = one();
    private final Slot mainMenuFactoryProvider = one();
    private final Slot moreAppsScreenFactoryProvider = one();
    private final Slot moveContextProvider = one();
    private final Slot moveExecutorImplProvider = one();
    private final Slot moveExecutorProvider = one();
    private final Slot moveStatusProvider = one();
    private final Slot networkProvidersProvider = one();
    private final Slot newTwoPlayerGameScreenFactoryProvider = one();
    private final Slot mainScreenFactoryProvider = one();
    private final Slot pieceSetChooserFactoryProvider = one();
    private final Slot pileLayoutFactoryProvider = one();
    private final Slot playerInfoProvider = one();
    private final Slot progressIndicatorProvider = one();
    private final Slot rendererProvider = one();
    private final Slot resultSessionProvider = one();
    private final Slot saveLoadMenuFactoryProvider = one();
    private final Slot savedGameKeysProvider = one();
    private final Slot scoreParamsProvider = one();
    private final Slot screenActionHandlerProvider = one();
    private final Slot screenCreatorProvider = one();
    private final Slot screenFactoryProvider = one();
    private final Slot screenServicesProvider = one();
    private final Slot selectionProvider = one();
    private final Slot sessionSettingsProvider = one();
    private final Slot profilePageFactoryProvider = one();
    private final Slot screenShapeProvider = one();
    private final Slot themeChooserFactoryProvider = one();
    private final Slot rulesEngineProvider = one();
    private final Slot rulesEngineImplProvider = one();
    private final Slot themeStoreProvider = one();
    private final Slot tileGridConfigProvider = one();
    private final Slot tileScalerProvider = one();
    private final Slot timedGameSessionImplProvider = one();
    private final Slot timedGameSessionProvider = one();
    private final Slot tutorialScreenFactoryProvider = one();
    private final Slot twoPlayerSettingsProvider = one();
    private final Slot uiFactoryProvider = one();
    private final Slot uiViewSlotProvider = one();
    private final Slot valueMapperProvider = one();

    // Board-geometry slots. They are set near the end of initializeGame although earlier providers
    // name them, which works because those providers read them only when their own get runs.
    private final Slot boardSizeProvider = one();
    private final Slot cellConverterProvider = one();
    private final Slot freecellGameComponentProvider = one();
    private final Slot cellPredicateProvider = one();
    private final Slot tileImageParamsProvider = one();
    private final Slot tileLayerConfigProvider = one();

    // The modules passed in back the factory objects below. itemFactory feeds settings and license
    // type, and itemFactory3 feeds the difficulty leaderboards. The lambdas here read other slots
    // only when their own slot is first asked, so the order of the set calls does not decide what
    // gets built. initializeGame runs last and completes the wiring.
    public GameComponent(PurchaseContext purchaseContext, core.CoreModule coreModule, items.ItemFactory itemFactory,
            services.ServicesModule servicesModule, app.freecell.FreecellModule freecellModule,
            ka.AndroidAppModule appModule, modules.ExtraModule extraModule, content.ContentModule contentModule,
            items.ItemFactory itemFactory2, handlers.HandlerModule handlerModule, items.ItemFactory itemFactory3,
            di.DiModule diModule, extras.ExtrasModule extrasModule, Object unusedAccessor) {
        // These five are made afresh for each component rather than passed in, and each goes only
        // to the factories below that name it.
        app.modules.CurrentValueModule currentValueModule = new app.modules.CurrentValueModule();
        app.modules.ObservableModule observableModule = new app.modules.ObservableModule();
        language.LocaleModule localeModule = new language.LocaleModule();
        app.ui3.Placeholder placeholder = new app.ui3.Placeholder();
        module.GameModule gameModule = new module.GameModule() { };

        // Platform, logging, threads, buses.
        activityProvider.set(new AdUnitFactory(purchaseContext, 0));
        // The lambda reads purchaseContext.purchaseManager at the first get, and the slot keeps
        // that value. A manager assigned to the context afterwards is not seen through this slot.
        purchaseManagerProvider.set(() -> purchaseContext.purchaseManager);
        loggerFactoryProvider.set(new ConfigFactory(contentModule, app.logging.LoggerFactory::new, 1));
        settingsProvider.set(new ServiceProviderFactory(itemFactory, 1));
        // DeviceInfo and PlatformInfo both cast the activity slot's product to Context, so that
        // product must be an Android Context.
        deviceInfoProvider.set(() -> new app.platform.DeviceInfo((android.content.Context) activityProvider.get()));
        // appId is the package name, so the files opened below are named after it: for a package
        // app.demo, the flag file is app.demo.set and the game preferences file is
        // app.demo.settings.
        platformInfoProvider.set(() -> new app.catalog.PlatformInfo(
                ((android.content.Context) activityProvider.get()).getPackageName()));
        scheduledExecutorProvider.set(new ServiceProviderFactory(diModule, 2));
        // Delegates to the scheduled-executor slot. Both slots cache, so the thread pool and the
        // scheduled executor are one object.
        threadPoolProvider.set(scheduledExecutorProvider);
        // Two slots over the same factory class and executor, one feeding the Marker bus and one
        // the GameEvent bus. Each caches what its own factory returns.
        markerBusImplProvider.set(new game.event.ProviderFactory(scheduledExecutorProvider, 0));
        gameBusImplProvider.set(new game.event.ProviderFactory(scheduledExecutorProvider, 0));
        eventBusProvider.set(new LoggerFactory(coreModule, markerBusImplProvider, 0));
        gameEventBusProvider.set(new LoggerFactory(extraModule, gameBusImplProvider, 2));
        assetManagerProvider.set(new AppServiceFactory(coreModule, 0));
        licenseTypeProvider.set(new AppServiceFactory(itemFactory, 2));
        analyticsProvider.set(new ServiceProviderFactory(servicesModule, 0));

        // Observable slots.
        gameControllerSlotProvider.set(new ServiceProviderFactory(observableModule, 3));
        stageSlotProvider.set(new AdUnitFactory(freecellModule, 2));
        gestureSlotProvider.set(new BillingFactory(freecellModule, 1));
        matchEventSlotProvider.set(new ClientNameFactory(extraModule, 1));
        boardSizeSlotProvider.set(new AdUnitFactory(extraModule, 3));
        boardBaseSlotProvider.set(new ka.StoreCacheProvider(freecellModule, 0));
        rulesSlotProvider.set(new ka.StoreCacheProvider(freecellModule, 1));
        // Scoped, so this lambda runs once and every reader shares the same holder:
        // GameEndProvider, the session controller and GameLoader. It starts with a Board whose
        // winner is null and judged is false.
        boardSlotProvider.set(() -> {
            // The one result board of the app (winner, judged), reset by GameLoader for each game.
            app.observable.ObservableValue slot = (app.observable.ObservableValue) new ka.EmptyStoreProvider(appModule, 0).get();
            slot.setValue(new app.board.Board());
            return slot;
        });
        cloudScoreSlotProvider.set(new ka.EmptyStoreProvider(appModule, 1));

        // Analytics and stores.
        firebaseLoggerProvider.set(new app.analytics.ServiceFactory(loggerFactoryProvider, activityProvider, deviceInfoProvider, 0));
        analyticsLoggerProvider.set(new ServiceModuleFactory(purchaseContext, firebaseLoggerProvider, 0));
        flagStoreImplProvider.set(new app.analytics.ServiceFactory(eventBusProvider, platformInfoProvider, loggerFactoryProvider, 2));
        flagStoreProvider.set(new ConfigFactory(coreModule, flagStoreImplProvider, 0));
        blobStoreImplProvider.set(new app.analytics.ServiceFactory(loggerFactoryProvider, eventBusProvider, platformInfoProvider, 1));
        blobStoreProvider.set(new ka.ServiceProvider(coreModule, blobStoreImplProvider, 2));
        // Built once, at first get, from the Marker bus and the platform info. These are the same
        // instances every other reader of those slots gets.
        longStoreProvider.set(() -> new app.scores.PreferencesLongStore(
                (game.event.EventBus<game.event.Marker>) eventBusProvider.get(), (app.catalog.PlatformInfo) platformInfoProvider.get()));

        // Locale and texts.
        languageSourceProvider.set(() -> (language.LanguageSource) () -> java.util.Locale.getDefault().getLanguage());
        // The language source above reads Locale.getDefault() anew whenever it is asked. The
        // Locale cached in this slot, however, is fixed at this slot's first get.
        localeProvider.set(new ka.LocaleProvider(localeModule, languageSourceProvider, 2));
        keyMapperProvider.set(new app.i18n.DefaultKeyMapperProvider());
        localeContextProvider.set(new ka.LocaleContextProvider(appModule, keyMapperProvider, localeProvider));
        systemInfoProvider.set(app.system.SystemInfo::new);
        localizerProvider.set(new app.i18n.LocalizerFactory(systemInfoProvider, loggerFactoryProvider, assetManagerProvider,
                localeContextProvider, eventBusProvider));

        // Members only the launcher reads.
        launchConfigProvider.set(() -> new app.launcher.LaunchConfig(false));
        // The flag store's file, read directly before the store opens (the launcher reads it in onCreate).
        flagFileProvider.set(() -> ((android.content.Context) activityProvider.get())
                .getSharedPreferences(((app.catalog.PlatformInfo) platformInfoProvider.get()).appId + ".set", 0));
        // AppState gets the same SharedPreferences object as AdManager, because flagFileProvider
        // caches it. The mode 0 used when opening that file is Context.MODE_PRIVATE.
        appStateProvider.set(() -> new app.launcher.AppState((app.persistence.FlagStore) flagStoreProvider.get(),
                (app.platform.DeviceInfo) deviceInfoProvider.get(), flagFileProvider.get()));
        // The locale is read once, when the resolver is built.
        promoInfoProvider.set(() -> new promo.PromoResolver(localeProvider.get()));
        catalogLoaderProvider.set(data.CatalogLoader::new);
        // Delegates to the catalog-loader slot, so the promo source and the catalog loader are one
        // CatalogLoader.
        promoSourceProvider.set(catalogLoaderProvider);
        preferencesProvider.set(() -> new app.ads.AdConfig(true, Boolean.TRUE));
        // Holds the instance that FirebaseRemoteConfig.getInstance returns, cached at first get.
        colorProvider.set(com.google.firebase.remoteconfig.FirebaseRemoteConfig::getInstance);
        // The slot caches, so building and installing happen once. The PurchaseManagerConfig
        // passed is new and gets no offers here. Settings, flag file, analytics product id and
        // game bus are each taken from their slots at that moment, so the first read of this slot
        // builds them too.
        saveGameProvider.set(() -> {
            // The ad-free status hears the store from the start, before the launcher restores purchases.
            app.ads.AdManager adFree = new app.ads.AdManager(settingsProvider.get(), flagFileProvider.get(),
                    ((analytics.Analytics) analyticsProvider.get()).productId, gameEventBusProvider.get());
            ((com.badlogic.gdx.pay.PurchaseManager) purchaseManagerProvider.get()).install(adFree,
                    new com.badlogic.gdx.pay.PurchaseManagerConfig(), true);
            return adFree;
        });
        // List.of() gives an empty, unmodifiable asset list.
        assetListProvider.set(() -> new assets.AssetListProvider(java.util.List.of()));
        // The catalog joins a fixed store prefix with the package name, read from the activity at
        // first get.
        appCatalogProvider.set(() -> new platform.AppCatalog("market://details?id=",
                ((android.content.Context) activityProvider.get()).getPackageName()));
        packageCheckerProvider.set(new ClientNameFactory(activityProvider, 3));
        packageVerifierProvider.set(new AdProviderFactory(purchaseContext, packageCheckerProvider, 0));
        dialogDependenciesProvider.set(new app.ui.DialogDependenciesFactory(appCatalogProvider, gameEventBusProvider,
                packageVerifierProvider, scheduledExecutorProvider));

        // Ads and store.
        adUnitConfigProvider.set(new AdUnitFactory(extrasModule, 1));
        promotionAdManagerProvider.set(() -> new app.ads.PromotionAdManager((android.app.Activity) activityProvider.get(),
                (app.logging.LoggerFactory) loggerFactoryProvider.get(), (app.ads.AdUnitConfig) adUnitConfigProvider.get(),
                analyticsLoggerProvider.get(), purchaseManagerProvider.get(), (analytics.Analytics) analyticsProvider.get()));
        adStoreProvider.set(app.platform.AdStoreProvider::new);
        billingStoreProvider.set(app.platform.BillingStoreProvider::new);
        storeProvider.set(new StoreProviderFactory(purchaseContext, settingsProvider, promotionAdManagerProvider,
                adStoreProvider, billingStoreProvider));
        adsControllerImplProvider.set(new app.analytics.ServiceProvider(activityProvider, loggerFactoryProvider, 6));
        adsControllerProvider.set(new AdProviderFactory(purchaseContext, adsControllerImplProvider, 4));

        // Exit, purchases.
        purchaseSettingsProvider.set(() -> new app.purchase.PurchaseSettings(false));
        exitActionImplProvider.set(new ProviderFactory(settingsProvider, purchaseSettingsProvider, 0));
        exitActionProvider.set(new ActivityModuleFactory(purchaseContext, exitActionImplProvider, 0));
        purchaseUiProvider.set(() -> new PurchaseUi() { });
        // Each get builds a share channel that forwards message, extra, time and onDone to the
        // share handler but passes null for from and to. The share handler is looked up only when
        // a share happens, not when the navigator is built.
        navigatorProvider.set(() -> {
            core.Navigator sender = (core.Navigator) new app.freecell.ShareAndSaveMenuProvider(gameEventBusProvider,
                    () -> (core.ShareChannel) (message, extra, time, from, to, onDone) -> ((app.factory.ShareHandler)
                            shareHandlerProvider.get()).share(message, extra, time, null, null, onDone),
                    gameTableProvider, settingsProvider, 0).get();
            // Adapts the built sender to the app's Navigator. from and to are cast to ScreenPoint,
            // so any other type throws ClassCastException.
            return (app.navigation.Navigator) (delayMillis, from, to, then) -> sender.share(delayMillis,
                    (geometry.ScreenPoint) from, (geometry.ScreenPoint) to, then);
        });
        purchaseComponentsProvider.set(new PurchaseFactory(localizerProvider, settingsProvider, scheduledExecutorProvider,
                purchaseUiProvider, deviceInfoProvider, navigatorProvider, saveGameProvider, purchaseManagerProvider,
                analyticsProvider, gameEventBusProvider, gameControllerSlotProvider, 0));
        continueStateProvider.set(new ka.ContinueStateProvider(appModule, navigatorProvider));

        // Play Games.
        gameHelperProvider.set(new ToastFactory(purchaseContext, activityProvider, 1));
        matchEventHubProvider.set(() -> new app.operations.MatchEventHub((app.logging.LoggerFactory) loggerFactoryProvider.get()));
        snapshotSaverProvider.set(new app.games.multiplayer.SnapshotSaverFactory(scheduledExecutorProvider, loggerFactoryProvider,
                activityProvider, gameHelperProvider));
        onlineMatchControllerImplProvider.set(new app.games.multiplayer.OnlineMatchControllerFactory(activityProvider,
                scheduledExecutorProvider, loggerFactoryProvider, gameHelperProvider, matchEventHubProvider, matchEventSlotProvider));
        onlineMatchControllerProvider.set(new ToastFactory(purchaseContext, onlineMatchControllerImplProvider, 2));
        difficultyLeaderboardsProvider.set(new AppServiceFactory(itemFactory3, 1));
        cloudScoreListenerImplProvider.set(new ProviderFactory(loggerFactoryProvider, cloudScoreSlotProvider, 2));
        cloudScoreListenerProvider.set(new ka.LocaleProvider(freecellModule, cloudScoreListenerImplProvider, 0));
        primaryStoreProvider.set(new AdProviderFactory(purchaseContext, longStoreProvider, 2));
        leaderboardDepsProvider.set(new app.games.multiplayer.LeaderboardDependenciesFactory(loggerFactoryProvider, gameHelperProvider,
                matchEventHubProvider));
        secondaryStoreProvider.set(new ProgressProviderFactory(purchaseContext, leaderboardDepsProvider));
        // Takes its four parts at first get: the primary and secondary stores, the difficulty
        // leaderboards, and the cloud score listener as its ScoreWriter.
        scoreBoardProvider.set(() -> new app.scores.ScoreBoard((app.scores.PrimaryStoreHolder) primaryStoreProvider.get(),
                (app.scores.SecondaryStoreHolder) secondaryStoreProvider.get(),
                (app.games.multiplayer.LeaderboardProvider) difficultyLeaderboardsProvider.get(),
                (app.scores.ScoreWriter) cloudScoreListenerProvider.get()));
        playGamesProvider.set(new PurchaseFactory(loggerFactoryProvider, activityProvider, difficultyLeaderboardsProvider,
                scheduledExecutorProvider, gameHelperProvider, snapshotSaverProvider, eventBusProvider,
                onlineMatchControllerProvider, gameEventBusProvider, matchEventHubProvider, scoreBoardProvider, 1));
        playGamesServiceProvider.set(() -> new app.games.multiplayer.PlayGamesService(
                (app.logging.LoggerFactory) loggerFactoryProvider.get(), (app.observable.ObservableValue) matchEventSlotProvider.get(),
                (app.games.multiplayer.LeaderboardProvider) difficultyLeaderboardsProvider.get(),
                (app.observable.ObservableValue) gameControllerSlotProvider.get()));
        gameServiceProvider.set(new PremiumFactory(purchaseContext, settingsProvider, playGamesProvider, playGamesServiceProvider));

        // Deep links.
        gameInstanceProvider.set(() -> new GameInstance(linkOf((android.app.Activity) activityProvider.get())));
        gameStoreProvider.set(new app.freecell.FreecellSettingsProvider(freecellModule,
                new app.freecell.FreecellComponentProvider(gameTableProvider, 0), 2));
        // gameInstanceProvider, read by this session provider, builds GameInstance from
        // linkOf(activity) at its first get and keeps it. A link delivered after that is not seen
        // through it.
        gameSessionProvider.set(new app.deeplink.SwitchingProvider(gameInstanceProvider, gameStoreProvider,
                gameControllerSlotProvider, 0));
        uriHandlerProvider.set(new app.deeplink.NoOpUriHandlerProvider());
        // Each call of the settings source reads twoPlayerSettingsProvider again. That slot
        // caches, so the same settings object comes back every time.
        settingsSourceProvider.set(() -> (app.gamestate.SettingsProvider) () ->
                (com.rensalix.serializable.settings.TwoPlayerBoardGameSettings) twoPlayerSettingsProvider.get());
        deepLinkDependenciesProvider.set(new app.deeplink.DeepLinkDependenciesProvider(loggerFactoryProvider,
                gameControllerSlotProvider, eventBusProvider, gameEventBusProvider, scheduledExecutorProvider, gameStoreProvider,
                purchaseManagerProvider, analyticsProvider, navigatorProvider, uriHandlerProvider, settingsSourceProvider,
                appCatalogProvider));
        deepLinkHandlerFactoryImplProvider.set(new app.deeplink.DeepLinkHandlerFactoryProvider(deepLinkDependenciesProvider));
        deepLinkHandlerFactoryProvider.set(new ServiceModuleFactory(purchaseContext, deepLinkHandlerFactoryImplProvider, 1));
        deepLinkHandlerProvider.set(new AnalyticsFactory(extraModule, deepLinkHandlerFactoryProvider, 1));

        // Notifications, sharing, margins.
        notificationHelperImplProvider.set(new app.launcher.ProviderFactory(activityProvider, 0));
        notificationHelperProvider.set(new ServiceModuleFactory(purchaseContext, notificationHelperImplProvider, 2));
        featureFlagsProvider.set(() -> new app.game3.BoardGameApp.FeatureFlags(true));
        shareHandlerImplProvider.set(new ShareHandlerFactory(loggerFactoryProvider, scheduledExecutorProvider, activityProvider,
                gameEventBusProvider, localeProvider, featureFlagsProvider, 0));
        shareHandlerProvider.set(new ServiceModuleFactory(purchaseContext, shareHandlerImplProvider, 3));
        marginProvider.set(() -> new WorldMarginCalculator(purchaseContext,
                (app.logging.LoggerFactory) loggerFactoryProvider.get(), (app.platform.DeviceInfo) deviceInfoProvider.get()));

        // Called last. It fills the remaining slots, including adapterProvider, which is what
        // yields the libGDX application.
        initializeGame(purchaseContext, coreModule, freecellModule, appModule, extraModule, contentModule,
                currentValueModule, placeholder, gameModule);
    }

    /** The link the activity was opened with, "" when none. */
    private static String linkOf(android.app.Activity activity) {
        // getDataString is checked before being returned, so a missing intent or missing data
        // gives the empty string and never null.
        android.content.Intent intent = activity.getIntent();
        return intent == null || intent.getDataString() == null ? "" : intent.getDataString();
    }

    // The getters hand out the cached products of private slots, building them and everything they
    // read on the first call.
    public app.launcher.AppState getAppStateProvider() {
        return appStateProvider.get();
    }

    public game.event.EventBus<game.event.GameEvent> getBoardGameEngineProvider() {
        return gameEventBusProvider.get();
    }

    public app.deeplink.DeepLinkHandler getStyleProvider() {
        return deepLinkHandlerProvider.get();
    }

    // Wires the FreeCell side: rules engine, session, board views and screens. anyEventBusProvider
    // only delegates to the GameEvent bus slot, so both give the same bus.
    private void initializeGame(PurchaseContext purchaseContext, core.CoreModule coreModule,
            app.freecell.FreecellModule freecellModule, ka.AndroidAppModule appModule, modules.ExtraModule extraModule,
            content.ContentModule contentModule, app.modules.CurrentValueModule currentValueModule,
            app.ui3.Placeholder placeholder, module.GameModule gameModule) {
        // The FreeCell rules engine and the session around it.
        anyEventBusProvider.set(gameEventBusProvider);
        // The deal source feeds the FreeCell game, which feeds the game table. The table then
        // backs progress, rules, boards, drag control and the game context, all sharing one
        // instance through its caching slot.
        dealSourceProvider.set(new app.freecell.BoardProviderFactory(freecellModule, cards.DealSource::new, 0));
        freecellGameProvider.set(new app.freecell.FreecellProvider(dealSourceProvider, 0));
        gameTableProvider.set(new app.freecell.FreecellSettingsProvider(freecellModule, freecellGameProvider, 4));
        gameProgressProvider.set(new app.freecell.FreecellServiceProvider(freecellModule, gameTableProvider, 1));
        rulesEngineImplProvider.set(new ProviderFactory(loggerFactoryProvider, gameTableProvider, 1));
        rulesEngineProvider.set(new app.freecell.CoreProviderFactory(freecellModule, rulesEngineImplProvider, 5));
        activeGameHolderProvider.set(new ka.LocaleProvider(freecellModule, app.session.ActiveGameHolder::new, 1));
        autosaveHandlerImplProvider.set(new app.analytics.ServiceProvider(activeGameHolderProvider, rulesEngineProvider, 4));
        autosaveHandlerProvider.set(new ka.AudioProvider(freecellModule, autosaveHandlerImplProvider, 1));
        // The autosave is a SavedObject in the blob store under the name "autosave". The anonymous
        // TypeToken subclass keeps the full parameterized state type at run time, so the JSON
        // serializer is given that type rather than an erased class.
        autosaveProvider.set(() -> new app.storage.SavedObject<>((app.logging.LoggerFactory) loggerFactoryProvider.get(),
                (app.persistence.BlobStore) blobStoreProvider.get(),
                new app.storage.JsonSerializer<>(new com.google.gson.reflect.TypeToken<
                        com.rensalix.serializable.state.TwoPlayerBoardGameState<com.rensalix.serializable.tile.Cell,
                                com.rensalix.serializable.tile.Dimension, com.rensalix.serializable.freecell.FreecellPieceMove>>() { }.getType()),
                "autosave"));
        gameStateStorageImplProvider.set(() -> new app.session.GameStateStorage(
                (app.session.AutosaveHandler) autosaveHandlerProvider.get(), (app.storage.SavedObject) autosaveProvider.get()));
        gameStateStorageProvider.set(new ka.ViewProvider(freecellModule, gameStateStorageImplProvider, 1));
        // A new timer and dialog helper are made once, for the cached session.
        timedGameSessionImplProvider.set(() -> new app.session.TimedGameSession(new app.timing.GameTimer(),
                new alerts.Dialogs()));
        timedGameSessionProvider.set(new ConfigFactory(freecellModule, timedGameSessionImplProvider, 2));
        // Takes the view holder defined just below; the order is fine because neither lambda runs
        // before a get.
        gameUiControllerProvider.set(() -> new app.session.GameUiController(
                (app.observable.ObservableValue) uiViewSlotProvider.get(), (app.session.TimedGameSession) timedGameSessionProvider.get()));
        // slot::setValue is registered through whenAvailable on the controller holder, so this
        // holder's value arrives through that callback, not at construction.
        uiViewSlotProvider.set(() -> {
            // The game's view is the game screen, once BoardGameApp has made it.
            app.observable.ObservableValue slot = (app.observable.ObservableValue) new ClientNameFactory(extraModule, 1).get();
            ((app.observable.ObservableValue) gameControllerSlotProvider.get()).whenAvailable(slot::setValue);
            return slot;
        });
        gameHistoryProvider.set(app.session.GameHistory::new);
        sessionSettingsProvider.set(() -> new app.session.SessionSettings(true));
        // A method reference to hasFlag on the flag store fetched when this slot fills.
        flagReaderProvider.set(() -> (flags.FlagReader) ((app.persistence.FlagStore) flagStoreProvider.get())::hasFlag);
        gameHistoryRecorderProvider.set(new app.freecell.FreecellScreenProvider(gameStateStorageProvider, flagReaderProvider,
                sessionSettingsProvider, 1));
        difficultyRatingProvider.set(new AdUnitFactory(appModule, 4));
        // ResultSession gets a new, empty HashSet of its own that no other object holds.
        resultSessionProvider.set(() -> new app.session.ResultSession(
                (app.session.ActiveGameHolder) activeGameHolderProvider.get(), (app.ai.DifficultyRating) difficultyRatingProvider.get(),
                (app.session.SessionSettings) sessionSettingsProvider.get(), (app.logging.LoggerFactory) loggerFactoryProvider.get(),
                new java.util.HashSet<String>(), (app.games.multiplayer.GameService) gameServiceProvider.get(),
                gameEventBusProvider.get()));
        gameEndJudgeProvider.set(new app.session.GameEndProvider(rulesEngineProvider, gameUiControllerProvider, resultSessionProvider,
                boardSlotProvider, gameEventBusProvider, activeGameHolderProvider, 0));
        // NetworkProviders receives providers, not products, so the online match controller
        // (passed twice) and the result reporter are built only when it asks for them.
        networkProvidersProvider.set(() -> new app.player.NetworkProviders(loggerFactoryProvider, onlineMatchControllerProvider,
                onlineMatchControllerProvider, activeGameHolderProvider, gameResultReporterProvider));
        // GamePlayers gets a NullAiFactory and ratings that return null for every side. Player
        // info is set on the next slot, which works because it is read only inside this lambda.
        gamePlayersProvider.set(() -> new app.session.GamePlayers((app.session.ActiveGameHolder) activeGameHolderProvider.get(),
                new app.freecell.NullAiFactory(), (app.player.NetworkProviders) networkProvidersProvider.get(),
                new app.player.PlayerFactory(),
                (app.gamestate.PlayerInfo) playerInfoProvider.get(),
                (app.games.multiplayer.GameService) gameServiceProvider.get(),
                (app.rating.NetworkRatings) side -> null));
        playerInfoProvider.set(() -> new app.session.LocalPlayerInfo((app.session.ActiveGameHolder) activeGameHolderProvider.get()));
        moveStatusProvider.set(new app.freecell.FreecellSingletonProvider(freecellModule, 2));
        // The move context gets adapters built on other slots. Clearing the selection cancels the
        // drag controller. Mapping a coordinate goes through the cell converter, the identity
        // here, so cells come back unchanged. The move sink forwards cell, point and confirmation
        // to the selection.
        moveContextProvider.set(new app.game2.MoveContextFactory(loggerFactoryProvider,
                () -> new app.session.ActiveGameClock((app.session.ActiveGameHolder) activeGameHolderProvider.get()),
                rendererProvider, () -> (selection.SelectionClearer) ((input.CellInputListener) dragControllerProvider.get())::cancel,
                gameEventBusProvider, () -> (board.CoordinateMapper) ((coords.CellConverter) cellConverterProvider.get())::convert,
                playerInfoProvider, () -> (render.Highlighter) () -> {
                    // Clearing highlights sets every highlight marker of the FreeCell board to a
                    // null cell on the board's card stage.
                    app.freecell.FreecellBoard board = (app.freecell.FreecellBoard) freecellBoardProvider.get();
                    for (app.tileview.CellMarker<com.rensalix.serializable.tile.Cell> marker : board.highlightCells) {
                        marker.setCell(board.cardStage, null);
                    }
                }, () -> (player.MoveSink) (cell, point, confirmed) ->
                        ((selection.Selection) selectionProvider.get()).select(cell, point, confirmed),
                moveStatusProvider, gameSessionControllerProvider));
        // The renderer wraps the FreeCell board, cast to Animated.
        rendererProvider.set(() -> new app.freecell.FreecellTileSource((app.update.Animated) freecellBoardProvider.get()));
        // moveContextProvider reads gameSessionControllerProvider, whose implementation reads
        // moveExecutorProvider, which reads moveContextProvider. That is a loop of slots, so an
        // eager get anywhere along it would recurse as described in Slot.get.
        moveExecutorImplProvider.set(new app.launcher.ProviderFactory(moveContextProvider, 3));
        moveExecutorProvider.set(new ka.ScopedProvider(freecellModule, moveExecutorImplProvider, 0));
        gameSessionControllerImplProvider.set(new app.session.GameSessionControllerProvider(rulesEngineProvider, gamePlayersProvider,
                boardSlotProvider, gameUiControllerProvider, activeGameHolderProvider, gameHistoryRecorderProvider,
                gameEndJudgeProvider, autosaveHandlerProvider, gameHistoryProvider, moveExecutorProvider, gameEventBusProvider));
        gameSessionControllerProvider.set(new ka.ScopedProvider(freecellModule, gameSessionControllerImplProvider, 1));
        // GameLoader takes eleven products at its first get, so getting the loader also builds the
        // rules engine, players, active game, timed session, UI controller, history, recorder,
        // autosave handler, state storage, autosave and board holder.
        gameLoaderImplProvider.set(() -> new app.session.GameLoader(
                (gameplay.GameRulesEngine) rulesEngineProvider.get(), (app.session.GamePlayers) gamePlayersProvider.get(),
                (app.session.ActiveGameHolder) activeGameHolderProvider.get(),
                (app.session.TimedGameSession) timedGameSessionProvider.get(),
                (app.session.GameUiController) gameUiControllerProvider.get(), (app.session.GameHistory) gameHistoryProvider.get(),
                (app.session.GameHistoryRecorder) gameHistoryRecorderProvider.get(),
                (app.session.AutosaveHandler) autosaveHandlerProvider.get(),
                (app.session.GameStateStorage) gameStateStorageProvider.get(), (app.storage.SavedObject) autosaveProvider.get(),
                (app.observable.ObservableValue) boardSlotProvider.get()));
        gameLoaderProvider.set(new ka.LanguageColorProvider(appModule, gameLoaderImplProvider, 0));
        gameResultReporterImplProvider.set(new app.session.GameResultReporterProvider(loggerFactoryProvider,
                gameStateStorageProvider, gameEndJudgeProvider, activeGameHolderProvider, timedGameSessionProvider,
                gameEventBusProvider, gameUiControllerProvider, gameSessionControllerProvider, gameLoaderProvider,
                moveExecutorProvider, playerInfoProvider, gameHistoryProvider));
        gameResultReporterProvider.set(new ka.GameAppProvider(freecellModule, gameResultReporterImplProvider, 1));

        // Board views.
        scoreParamsProvider.set(new app.freecell.ModuleProvider(freecellModule, settingsProvider, 1));
        tileScalerProvider.set(new app.freecell.CoreProviderFactory(freecellModule, scoreParamsProvider, 3));
        // ImageNames::new is passed as a provider. The table and scaler come from their shared
        // slots, so the board uses the same table as the rules engine.
        freecellBoardImplProvider.set(new app.freecell.FreecellBoardFactory(loggerFactoryProvider, assetManagerProvider,
                boardBaseSlotProvider, gameEventBusProvider, gameTableProvider, tileScalerProvider,
                app.cards.ImageNames::new));
        freecellBoardPassProvider.set(new app.freecell.FreecellSettingsProvider(freecellModule, freecellBoardImplProvider, 3));
        freecellBoardProvider.set(new app.freecell.ModuleProvider(freecellModule, freecellBoardPassProvider, 2));
        dragControllerImplProvider.set(new app.freecell.ControllerFactory(gameSessionControllerProvider, gameTableProvider,
                freecellBoardProvider, gameEventBusProvider, gameControllerSlotProvider, 0));
        dragControllerProvider.set(new app.freecell.FreecellSettingsProvider(freecellModule, dragControllerImplProvider, 1));
        // The selection wraps the drag controller, the same one the move context cancels.
        selectionProvider.set(() -> new selection.InputSelection((input.CellInputListener) dragControllerProvider.get()));
        dimensionProvider.set(new app.freecell.ConstantProvider(freecellModule, 1));
        boardFrameFactoryProvider.set(new app.ui2.SwitchingProvider(assetManagerProvider, loggerFactoryProvider, 0));
        pileLayoutFactoryProvider.set(new app.freecell.LayoutFactoryProvider(gameTableProvider, scoreParamsProvider));
        cellMapperProvider.set(new app.freecell.FreecellBindingProvider(freecellModule,
                new app.freecell.FreecellComponentProvider(gameTableProvider, 1), 3));
        tileGridConfigProvider.set(new game.board.TileGridConfigProvider(loggerFactoryProvider, assetManagerProvider,
                boardSizeProvider, pileLayoutFactoryProvider, gameEventBusProvider, cellMapperProvider));
        progressIndicatorProvider.set(new app.freecell.FreecellSettingsProvider(freecellModule,
                new app.game.NullProgressIndicatorProvider(), 5));
        cellPredicateProvider.set(new app.freecell.FreecellBindingProvider(freecellModule, new app.tileview.NoCellPredicateProvider(), 1));
        tileImageParamsProvider.set(new app.tileview.TileImageParamsProvider(cellLabelerProvider, assetManagerProvider,
                loggerFactoryProvider, cellPredicateProvider));
        tileLayerConfigProvider.set(() -> new game.board.TileLayer.TileLayerConfig(
                (app.tileview.TileImage.TileImageParams) tileImageParamsProvider.get(), (coords.CellConverter) cellConverterProvider.get(),
                (game.board.Board.BoardSize) boardSizeProvider.get(), (game.board.TileScaler) tileScalerProvider.get(),
                (layout.BoardLayoutFactory) pileLayoutFactoryProvider.get()));
        // Identity: every cell maps to itself, so coordinates pass through unchanged wherever this
        // converter is used.
        cellConverterProvider.set(() -> (coords.CellConverter) cell -> cell);
        // BoardSize takes columns, then rows, from the FreeCell dimension, e.g. 8 columns and 5
        // rows give BoardSize(8, 5).
        boardSizeProvider.set(() -> {
            com.rensalix.serializable.tile.Dimension dimension = (com.rensalix.serializable.tile.Dimension) dimensionProvider.get();
            return new game.board.Board.BoardSize(dimension.getNumberOfColumns(), dimension.getNumberOfRows());
        });
        boardFactoryProvider.set(new game.board.BoardFactoryProvider(loggerFactoryProvider,
                tileLayerConfigProvider, cellConverterProvider,
                () -> new timing.AnimationTiming(1f), assetManagerProvider,
                () -> new settings.ThemeSettings(null, null, false, null), boardSizeProvider,
                () -> new game.board.PieceLayer.PieceLayerConfig((com.badlogic.gdx.assets.AssetManager) assetManagerProvider.get(),
                        java.util.List.of()), tileScalerProvider,
                () -> new settings.BorderStyle(false, false, 0, 0f, null), tileGridConfigProvider, gameEventBusProvider, boardFrameFactoryProvider,
                progressIndicatorProvider, pileLayoutFactoryProvider));
        boardBaseFactoryProvider.set(new ka.BoardBaseFactoryProvider(freecellModule, boardFactoryProvider));

        // UI toolkit and screens.
        colorSourceProvider.set(new ka.LanguageColorProvider(appModule, localeProvider, 1));
        // The palette holder always starts from BoardStyles.STANDARD.
        paletteHolderProvider.set(new app.analytics.ServiceProvider(gameEventBusProvider, () -> style.BoardStyles.STANDARD, 5));
        uiFactoryProvider.set(new app.ui.UiFactoryProvider(loggerFactoryProvider, localizerProvider, assetManagerProvider,
                gameEventBusProvider, deviceInfoProvider, eventBusProvider, colorSourceProvider, paletteHolderProvider,
                app.ui2.UiTheme::new, () -> new platform.ReviewPolicy(settingsProvider.get()),
                widget.ActorWrapper.Factory::new, stageSlotProvider));
        dialogHostProvider.set(() -> new app.ui2.MenuDialogHost((app.ui.UiFactory) uiFactoryProvider.get()));
        savedGameKeysProvider.set(() -> new app.storage.SavedGameKeys((app.logging.LoggerFactory) loggerFactoryProvider.get(),
                eventBusProvider.get(), (app.catalog.PlatformInfo) platformInfoProvider.get(),
                (app.persistence.BlobStore) blobStoreProvider.get()));
        screenShapeProvider.set(device.ScreenShape::new);
        gameModeHolderProvider.set(new app.freecell.ModuleProvider(freecellModule, () -> new app.ui3.GameModeHolder(0), 0));
        launcherGameModeProvider.set(new game.event.ProviderFactory(gameModule, 2));
        catalogGameModeProvider.set(new app.freecell.DefaultsProviderFactory(freecellModule, 0));
        twoPlayerSettingsProvider.set(new app.freecell.DefaultsProviderFactory(freecellModule, 1));
        difficultyListProvider.set(new app.freecell.DefaultsProviderFactory(freecellModule, 2));
        boardDisplayOptionsProvider.set(new app.freecell.StateProviderFactory(freecellModule, 2));
        aiConfiguratorProvider.set(new app.freecell.FreecellSettingsProvider(freecellModule,
                com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator_Factory.create(), 0));
        coinWalletImplProvider.set(new app.ui3.CoinWalletFactory(platformInfoProvider, eventBusProvider, navigatorProvider,
                flagStoreProvider, gameEventBusProvider, gameControllerSlotProvider, scheduledExecutorProvider,
                licenseTypeProvider, deviceInfoProvider));
        screenActionHandlerProvider.set(new ConfigFactory(placeholder, coinWalletImplProvider, 3));
        themeStoreProvider.set(new app.ui3.ThemeStoreFactory(() -> app.ads.ThemeFamily.CLASSIC, gameControllerSlotProvider,
                paletteHolderProvider, eventBusProvider, platformInfoProvider, gameEventBusProvider, () -> new app.ui3.ThemeStore.ThemeConfig("background"),
                deviceInfoProvider, screenShapeProvider));
        // The tile image params and the piece set store both take cellLabelerProvider, so they get
        // the same CardLabeler.
        cellLabelerProvider.set(new ka.ViewProvider(freecellModule, () -> new app.cards.CardLabeler(new app.cards.ImageNames()), 0));
        pieceSetStoreProvider.set(new app.ui3.PieceSetStoreProvider(gameControllerSlotProvider, eventBusProvider,
                platformInfoProvider, anyEventBusProvider, deviceInfoProvider, screenShapeProvider,
                new app.freecell.ServiceProviderFactory(freecellModule, 1), cellLabelerProvider));
        boardTextureChooserProvider.set(new app.ui3.BoardTextureChooserFactory(gameControllerSlotProvider, eventBusProvider,
                platformInfoProvider, anyEventBusProvider, deviceInfoProvider, screenShapeProvider,
                new app.freecell.FreecellDefaultsProvider(freecellModule, 2), () -> new theme.ThemeSettings("")));
        screenServicesProvider.set(new app.ui2.SwitchingProvider(gameEventBusProvider, flagStoreProvider, 1));
        // The pending action reads the controller from its holder when it runs, not when the menu
        // is built.
        mainMenuFactoryProvider.set(new app.ui3.MainMenuFactoryProvider(localizerProvider, uiFactoryProvider, settingsProvider,
                () -> (app.actions.PendingAction) () -> ((app.game.GameController)
                        ((app.observable.ObservableValue) gameControllerSlotProvider.get()).getValue()).showPage(),
                launcherGameModeProvider, licenseTypeProvider, loggerFactoryProvider,
                () -> new app.ui3.MainMenu.ModeFlag(false), boardDisplayOptionsProvider,
                new app.ui3.PaidFlagProvider(new app.ui3.FlagSource(), licenseTypeProvider),
                () -> new app.ui3.MainMenu.OnlineFlag(true), continueStateProvider, screenServicesProvider,
                screenActionHandlerProvider, difficultyListProvider, gameModeHolderProvider, analyticsProvider,
                () -> new billing.IapManager(purchaseManagerProvider.get()), gameEventBusProvider, deviceInfoProvider,
                purchaseManagerProvider, themeStoreProvider, localeProvider));
        valueMapperProvider.set(new app.freecell.ModuleProvider(freecellModule, scoreParamsProvider, 3));
        // The edition is chosen at each call: PAID when the license type's isPurchased is true,
        // otherwise FREE.
        mainScreenFactoryProvider.set(new app.ui3.MainScreenFactoryProvider(loggerFactoryProvider,
                settingsProvider, () -> ((app.catalog.LicenseType) licenseTypeProvider.get()).isPurchased()
                        ? catalog.Edition.PAID : catalog.Edition.FREE, uiFactoryProvider, dimensionProvider, appCatalogProvider,
                anyEventBusProvider, new app.freecell.EmptyPointProvider(freecellModule),
                new app.freecell.FreecellSingletonProvider(freecellModule, 1),
                new app.ui3.DefaultBoardLayouterProvider(loggerFactoryProvider, valueMapperProvider, deviceInfoProvider),
                new app.freecell.ServiceProviderFactory(freecellModule, 3), gameModeHolderProvider,
                () -> new platform.BoardPicker((platform.AppCatalog) appCatalogProvider.get()), deviceInfoProvider));
        themeChooserFactoryProvider.set(new app.ui3.ThemeChooserFactoryProvider(uiFactoryProvider, gameEventBusProvider,
                themeStoreProvider, screenActionHandlerProvider, deviceInfoProvider, screenShapeProvider,
                pieceSetStoreProvider, boardTextureChooserProvider));
        boardChooserScreenFactoryProvider.set(new ShareHandlerFactory(uiFactoryProvider, gameEventBusProvider,
                boardTextureChooserProvider, screenActionHandlerProvider, deviceInfoProvider, screenShapeProvider, 1));
        pieceSetChooserFactoryProvider.set(new app.session.GameEndProvider(uiFactoryProvider, gameEventBusProvider,
                pieceSetStoreProvider, screenActionHandlerProvider, deviceInfoProvider, screenShapeProvider, 1));
        profilePageFactoryProvider.set(new app.ui3.ProfilePageFactoryProvider(uiFactoryProvider,
                session.UserSession::new, anyEventBusProvider, scoreLevelsProvider, screenActionHandlerProvider,
                settingsProvider, continueStateProvider));
        // A single score level, "level_1", starting at 0.
        scoreLevelsProvider.set(() -> new store.ScoreLevels(java.util.List.of(new store.ScoreLevel("level_1", 0L))));
        moreAppsScreenFactoryProvider.set(new app.ui3.MoreAppsScreenFactoryProvider(uiFactoryProvider, localizerProvider,
                settingsProvider, catalogLoaderProvider, appCatalogProvider));
        difficultySelectorFactoryProvider.set(() -> new app.ui3.DifficultySelectorFactory(localizerProvider, uiFactoryProvider,
                twoPlayerSettingsProvider, aiConfiguratorProvider, difficultyListProvider));
        screenFactoryProvider.set(new app.freecell.CoreProviderFactory(freecellModule, difficultySelectorFactoryProvider, 1));
        tutorialScreenFactoryProvider.set(new app.deeplink.SwitchingProvider(loggerFactoryProvider, assetManagerProvider,
                uiFactoryProvider, 1));
        screenCreatorProvider.set(new app.freecell.BoardProviderFactory(freecellModule, tutorialScreenFactoryProvider, 2));
        freecellGameComponentProvider.set(app.freecell.FreecellGameComponent::new);
        freecellFactoryProvider.set(new app.freecell.FreecellFactoryProvider(loggerFactoryProvider, assetManagerProvider,
                uiFactoryProvider, gameTableProvider, gameSessionControllerProvider, gameControllerSlotProvider,
                gameEventBusProvider, activeGameHolderProvider, freecellGameComponentProvider));
        boardContainerFactoryProvider.set(new app.freecell.BoardProviderFactory(freecellModule, freecellFactoryProvider, 1));
        newTwoPlayerGameScreenFactoryProvider.set(new PremiumFactory(localizerProvider, uiFactoryProvider,
                config.SettingsSource::new, catalogGameModeProvider));
        saveLoadMenuFactoryProvider.set(new app.freecell.ShareAndSaveMenuProvider(savedGameKeysProvider, uiFactoryProvider,
                localizerProvider, settingsProvider, 1));

        // The game screen context and the libGDX application.
        gameContextProvider.set(new app.game.GameScreenProvider(analyticsLoggerProvider, boardBaseFactoryProvider, selectionProvider,
                boardBaseSlotProvider, gestureSlotProvider, rulesSlotProvider, () -> new app.session.ItemSpec() { },
                timedGameSessionProvider, gameLoaderProvider, gameHistoryRecorderProvider,
                gameSessionControllerProvider, gameResultReporterProvider, gameEndJudgeProvider,
                () -> (app.gamestate.BoardProvider) () -> {
                    // Each time the board provider is asked, it reads the table's history again
                    // and wraps it; get and isOccupied only forward, so the view follows the
                    // table's current state.
                    board.BoardState pieces = ((app.freecell.GameTable) gameTableProvider.get()).getHistory();
                    return new boardstate.BoardState() {
                        @Override
                        public Object get(com.rensalix.serializable.tile.Coordinate cell) {
                            return pieces.get(cell);
                        }

                        @Override
                        public boolean isOccupied(com.rensalix.serializable.tile.Coordinate cell) {
                            return pieces.isOccupied(cell);
                        }
                    };
                }, boardContainerFactoryProvider, gameEventBusProvider, eventBusProvider,
                alerts.Dialogs::new, () -> new app.ui3.LeaderboardScreenFactory(uiFactoryProvider, localizerProvider,
                        settingsProvider, gameServiceProvider),
                () -> new app.ui3.SplashScreenFactory(loggerFactoryProvider, assetManagerProvider),
                mainScreenFactoryProvider, mainMenuFactoryProvider,
                new ProviderFactory(localizerProvider, uiFactoryProvider, 4), settingsSourceProvider,
                new ProviderFactory(localizerProvider, uiFactoryProvider, 3), screenFactoryProvider, progressIndicatorProvider,
                newTwoPlayerGameScreenFactoryProvider, saveLoadMenuFactoryProvider, gameServiceProvider,
                () -> new storage.Preferences(new com.badlogic.gdx.backends.android.AndroidPreferences(
                        ((android.content.Context) activityProvider.get()).getSharedPreferences(
                                ((app.catalog.PlatformInfo) platformInfoProvider.get()).appId + ".settings",
                                android.content.Context.MODE_PRIVATE))), new ActivityModuleFactory(purchaseContext, settingsProvider, 3),
                loggerFactoryProvider, assetManagerProvider, new app.freecell.CoreProviderFactory(freecellModule, () -> new app.game.FreecellTutorialStepFactory(gameTableProvider), 4), twoPlayerSettingsProvider,
                exitActionProvider, boardSizeSlotProvider, boardDisplayOptionsProvider, flagStoreProvider,
                () -> (app.gamestate.DimensionProvider) () -> (com.rensalix.serializable.tile.Dimension) dimensionProvider.get(), java.util.LinkedHashSet::new,
                new BillingFactory(currentValueModule, 2), screenCreatorProvider, moreAppsScreenFactoryProvider,
                themeChooserFactoryProvider, boardChooserScreenFactoryProvider, pieceSetChooserFactoryProvider,
                profilePageFactoryProvider, () -> new ui.TurnManager() { }, dialogHostProvider, settingsProvider, localizerProvider,
                adsControllerProvider, () -> new platform.Analytics() { }, matchEventHubProvider, purchaseComponentsProvider,
                scheduledExecutorProvider, () -> new social.Social() { }, deviceInfoProvider, () -> new catalog.Ratings() { }));
        gameEventTrackerImplProvider.set(new app.analytics.ServiceProvider(analyticsLoggerProvider, scoreLevelsProvider, 0));
        gameEventTrackerProvider.set(new ka.ServiceProvider(appModule, gameEventTrackerImplProvider, 0));
        // Set.of gives an immutable one-element set holding the cached tracker.
        gameEventHandlersProvider.set(() -> java.util.Set.of(gameEventTrackerProvider.get()));
        // The indexer only logs how many items it was given, and the index source is List::of, an
        // empty list.
        boardGameAppProvider.set(new app.game3.BoardGameAppProvider(loggerFactoryProvider, gameContextProvider,
                gameEventBusProvider, eventBusProvider, gameEventHandlersProvider, localeProvider, assetManagerProvider,
                dimensionProvider, gameControllerSlotProvider, stageSlotProvider, gestureSlotProvider, matchEventSlotProvider,
                featureFlagsProvider, marginProvider, settingsProvider, gameSessionProvider, app.render.FrameTicker::new,
                deviceInfoProvider, notificationHelperProvider, () -> (app.platform.AppIndexer) items -> ((app.logging.LoggerFactory) loggerFactoryProvider.get())
                        .create(app.platform.AppIndexer.class).info("Indexing %d entries", items.size()),
                () -> (app.platform.IndexSource) java.util.List::of, catalogGameModeProvider));
        // The FreeCell screen's game-end handler and the stores of the chosen theme, board texture and
        // piece set (they restore the choice) listen from the start.
        adapterProvider.set(new ka.GameAppProvider(freecellModule, () -> {
            // The FreeCell screen factory's product is made and dropped, since no slot keeps it.
            // The three stores are built into their caching slots, so they exist before the
            // application is returned.
            new app.freecell.FreecellScreenFactory(loggerFactoryProvider, gameServiceProvider, flagStoreProvider,
                    activeGameHolderProvider, gameEventBusProvider, gameTableProvider, difficultyListProvider,
                    () -> new ads.AdService() { }).get();
            themeStoreProvider.get();
            boardTextureChooserProvider.get();
            pieceSetStoreProvider.get();
            return boardGameAppProvider.get();
        }, 0));
    }
}
