/*
 * Hosts a libGDX game in an Android activity and wires platform services around it. On creation
 * the activity builds an AppDelegate, which sets up a full-screen window and builds the
 * GameComponent graph. The delegate then copies assets to internal storage, counts launches and
 * places the game view in a RelativeLayout. It also starts background and delayed launch tasks and
 * passes the launch intent to Firebase Dynamic Links. Later lifecycle callbacks forward to the
 * delegate: banner pause, resume and destroy, plus Play Games work posted as named tasks on the
 * controller's taskRunner. showPromotion chooses between a cross-promotion dialog and a rating
 * prompt and shows at most one per call.
 */
package com.rensalix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.google.android.gms.instantapps.InstantApps;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.rensalix.freecell.R;

import app.ads.PromotionAdManager;
import app.ads.AdManager;

import app.analytics.AnalyticsLogger;

import assets.AssetListProvider;

import app.catalog.LicenseType;

import common.Defaults;
import common.RateClickLogger;

import content.ContentModule;

import core.CoreModule;

import di.DiModule;
import di.InstanceHolder;

import game.event.EventBus;
import game.event.FlowEvent;
import game.event.Marker;
import game.event.NotificationEvent;

import extras.ExtrasModule;

import factory.AppComponent;
import app.freecell.FreecellModule;
import app.factory.GameComponent;
import app.factory.PurchaseContext;

import app.game3.GameHelper;

import handlers.HandlerModule;

import app.operations.MatchEventHub;

import items.ItemFactory;

import app.launcher.CallbackTask;
import app.launcher.LauncherTask;

import modules.ExtraModule;
import ka.AndroidAppModule;

import app.games.multiplayer.ActivityResultTask;
import app.games.multiplayer.GameHelperTask;
import app.games.multiplayer.PlayGamesController;
import app.games.multiplayer.QuickMatchTask;

import promo.PromoInfo;

import rating.RateDialog;

import registry.Registry;

import app.scheduling.ActionRunnable;
import app.scheduling.ReportTask;

import services.ServicesModule;

import app.platform.Settings;

import tracking.TrackingOptions;

import app.ui.PromotionDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Objects;

public class AndroidLauncher extends AndroidApplication{
	/**
	 * Set in onCreate after super.onCreate returns; callbacks that may arrive before that check it
	 * for null and return early.
	 */
	public AppDelegate delegate;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are not handled inline but posted to the Play Games controller's task queue,
		// tagged with the callback name.
		super.onActivityResult(requestCode, resultCode, data);
		if (delegate == null) {
			return;
		}
		PlayGamesController controller = delegate.controller;
		controller.taskRunner.post("onActivityResult",
				new ActivityResultTask(controller, requestCode, resultCode, data));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// All setup, including setContentView, happens inside the AppDelegate constructor, so the
		// delegate is fully built before onCreate returns.
		delegate = new AppDelegate(this);
	}

	@Override
	public void onDestroy() {
		if (delegate != null && delegate.adManager != null) {
			// Runs before super.onDestroy; only stores that got an ad manager have a banner to
			// destroy.
			delegate.adManager.bannerView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this intent; the delegate then hands it to
		// Dynamic Links, and a RuntimeException from that call is caught and dropped so the
		// activity keeps running.
		setIntent(intent);
		try {
			delegate.handleIntent(intent);
		} catch (RuntimeException ex) {
			ex.getMessage();
		}
	}

	@Override
	public void onPause() {
		if (delegate != null && delegate.adManager != null) {
			// The banner is paused before super.onPause, while onResume resumes it after
			// super.onResume.
			delegate.adManager.bannerView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (delegate == null) {
			return;
		}
		if (delegate.adManager != null) {
			delegate.adManager.bannerView.resume();
		}

		PlayGamesController controller = delegate.controller;
		// A Play Games match in progress is picked up again by posting QuickMatchTask; with no
		// current match nothing is posted.
		if (controller != null && controller.turnBasedManager.currentMatch != null) {
			controller.taskRunner.post("onResume", new QuickMatchTask(controller, 0));
		}
		// Asks the billing purchase manager to restore purchases on every resume; any Throwable
		// from the lookup or the call is caught and dropped.
		try {
			((GameComponent) delegate.component).purchaseManagerProvider.get().purchaseRestore();
		} catch (Throwable ex) {
			ex.getMessage();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (delegate == null) {
			return;
		}
		PlayGamesController controller = delegate.controller;
		// Posts the Play Games start task; unlike onResume, this reads the controller without a
		// null check.
		controller.taskRunner.post("onStart", new GameHelperTask(controller, 0));
	}

	@Override
	public void onStop() {
		super.onStop();
		if (delegate == null) {
			return;
		}
		PlayGamesController controller = delegate.controller;
		MatchEventHub eventHub = controller.taskRunner;
		GameHelper gameHelper = controller.helper;
		// A missing helper throws NullPointerException here, on the main thread, rather than later
		// inside the posted runnable.
		Objects.requireNonNull(gameHelper);
		eventHub.post("onStop", new ActionRunnable(gameHelper, 6));
	}

	/*
	 * INNER CLASSES
	 */
	public static final class AppDelegate {
		/**
		 * Holds everything built at startup; every field is final and assigned in the constructor,
		 * which is called from onCreate on the main thread that its views and Handler rely on.
		 */
		public final AndroidLauncher activity;
		public final PurchaseManager purchaseManager;
		public final Settings store;
		public final AnalyticsLogger analyticsLogger;
		public final PlayGamesController controller;
		/**
		 * Null unless the store is GOOGLE or GOOGLE_INSTANT; the lifecycle callbacks and the
		 * layout code check it before touching the banner.
		 */
		public final PromotionAdManager adManager;
		/**
		 * When true, showPromotion shows neither the promotion dialog nor the rating dialog.
		 */
		public final boolean skipPromotion;
		public final AppComponent component;
		public final RelativeLayout rootLayout;
		
		public AppDelegate(final AndroidLauncher activity) {
			final Settings instantStore = Settings.GOOGLE_INSTANT;
			this.activity = activity;
			purchaseManager = new PurchaseManagerGoogleBilling(activity);
			// Window features must be requested before content is set, so this comes ahead of
			// setContentView further down.
			activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
			activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			Registry.defaults = new InstanceHolder<>(Defaults.INSTANCE);
			// The component is built once per delegate; every provider below is read from it by
			// casting to GameComponent.
			component = new GameComponent(
					new PurchaseContext(activity, purchaseManager),
					new CoreModule(),
					new ItemFactory(null),
					new ServicesModule(),
					new FreecellModule(),
					new AndroidAppModule(),
					new ExtraModule(),
					new ContentModule(),
					new ItemFactory(),
					new HandlerModule(),
					new ItemFactory(null),
					new DiModule(),
					new ExtrasModule(),
					null);
			this.store = ((GameComponent) component).settingsProvider.get();
			analyticsLogger = ((GameComponent) component).analyticsLoggerProvider.get();
			controller = ((GameComponent) component).playGamesProvider.get();
			skipPromotion = ((GameComponent) component).launchConfigProvider.get().skipPromotion();
			if (store == Settings.GOOGLE
					|| store == instantStore) {
				// Only Google Play and Google instant builds get ads; the store provider's result
				// is cast to PromotionAdManager, so for these stores it must supply one.
				adManager = (PromotionAdManager) ((GameComponent) component).storeProvider.get();
			} else {
				adManager = null;
			}
			AssetListProvider assetListProvider = ((GameComponent) component).assetListProvider.get();
			// Save assets to app's internal data files dir
			final String logTag = "Asset";
			AssetManager am = activity.getAssets();
			try {
				// Each listed asset is copied from the APK into the private files directory under
				// the same name, overwriting any earlier copy; the catch wraps the whole loop, so
				// an exception on one asset skips the ones after it.
				for(String asset : assetListProvider.assetList){
					Log.d(logTag, "Save asset " + asset + " to internal storage");
					try (InputStream in = am.open(asset);
						 FileOutputStream out = activity.openFileOutput(
							asset, Context.MODE_PRIVATE)) {
						int bufSize = 1024;// 1KB
						byte[] buffer = new byte[bufSize];
						// read returns -1 at end of stream; for example, a 2500-byte asset may be
						// written as 1024, 1024 and 452 bytes.
						int length = in.read(buffer);
						while (length != -1) {
							out.write(buffer, 0, length);
							length = in.read(buffer);
						}
					}
				}
			} catch (Exception ex) {
				ex.getMessage();
			}
			// Track app launches
			final String launchEventKey = "launchCount";
			Preferences prefs = activity.getPreferences(launchEventKey);
			// The count defaults to 0 when unset, so the first launch stores and logs 1, the
			// second 2, and so on; flush persists it before logging.
			int launches = prefs.getInteger(launchEventKey, 0) + 1;
			prefs.putInteger(launchEventKey, launches);
			prefs.flush();
			final String tag = "appCommon";
			analyticsLogger.logEventWithValue(tag, "appLaunched", launches);
			try {
				// Instant launches are logged a second time under their own event name with the
				// same count; a RuntimeException from the check is dropped so startup continues.
				if (InstantApps.isInstantApp(activity)) {
					analyticsLogger.logEventWithValue(tag, "instantAppLaunched", launches);
				}
			} catch (RuntimeException ex) {
				ex.getMessage();
			}
			final boolean offline = ((GameComponent) component).getAppStateProvider().isRestricted();
			// Instant builds and restricted app states set the Firebase TrackingOptions component
			// to limited.
			if (store == instantStore || offline) {
				FirebaseApp gps = FirebaseApp.getInstance();
				gps.checkNotDeleted();
				TrackingOptions ads = gps.components.get(TrackingOptions.class);
				Objects.requireNonNull(ads);
				ads.limited = true;
			}
			rootLayout = new RelativeLayout(activity);
			final EventBus<Marker> eventBus = ((GameComponent) component).eventBusProvider.get();
			final ApplicationAdapter adapter = ((GameComponent) component).adapterProvider.get();
			View gameView;
			rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT));
			AndroidApplicationConfiguration vConfig = new AndroidApplicationConfiguration();
			// Creates the libGDX view for the adapter supplied by the component, using a default
			// configuration.
			gameView = activity.initializeForView(adapter, vConfig);
			final RelativeLayout.LayoutParams adParam;
			adParam = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			// The game view is pinned to the top and centred horizontally; its bottom edge depends
			// on whether an ad manager exists.
			adParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			adParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			if (adManager == null) {
				// -1 equals RelativeLayout.TRUE, so with no ads the view also reaches the parent's
				// bottom and fills the screen.
				adParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
				adParam.setMargins(0, 0, 0, 0);
			} else {
				adParam.addRule(RelativeLayout.ABOVE, adManager.bannerView.getId());
				// addRule keeps one anchor per verb, so this second ABOVE replaces the first and
				// the view ends above the prompt view, with a 30-pixel bottom margin.
				adParam.addRule(RelativeLayout.ABOVE, adManager.promptView.getId());
				adParam.setMargins(0, 0, 0, 30);
			}
			gameView.setLayoutParams(adParam);
			rootLayout.addView(gameView);
			activity.setContentView(rootLayout);
			final int black = Color.BLACK;
			// The window behind the layout is painted black, which shows wherever the game view
			// does not cover it.
			activity.getWindow().getDecorView().setBackgroundColor(black);
			((GameComponent) component).threadPoolProvider.get().execute(new CallbackTask(this, eventBus, activity, 0));
			if (store != instantStore) {
				// Non-instant builds run LauncherTask on this thread's looper 3000 ms after
				// startup.
				new Handler().postDelayed(new LauncherTask(this, 0), 3000L);
			}
			// The launch intent goes through the same Dynamic Links path that onNewIntent uses.
			handleIntent(activity.getIntent());
		}
		
		/**
		 * Looks up the FirebaseDynamicLinks component of the default FirebaseApp and asks it to
		 * resolve a link from the intent. The class monitor is taken twice, but Java monitors are
		 * reentrant, so the inner block does not wait. The success listener is bound to the
		 * activity, so Play Services drops it when the activity stops; failures go to ReportTask
		 * along with the intent.
		 */
		public void handleIntent(Intent intent) {
			final Class<FirebaseDynamicLinks> cls = FirebaseDynamicLinks.class;
			FirebaseDynamicLinks pdl;
			synchronized (cls) {
				FirebaseApp app = FirebaseApp.getInstance();
				synchronized (cls) {
					app.checkNotDeleted();
					pdl = app.components.get(cls);
				}
			}
			pdl.getDynamicLink(intent)
					.addOnSuccessListener(activity, new app.scheduling.CallbackTask(this, 8))
					.addOnFailureListener(new ReportTask(this, intent, 4));
		}

		/**
		 * Shows at most one of two dialogs: the cross-promotion dialog if promo info is available,
		 * its icon loads and the session counter allows it, otherwise possibly the rating dialog.
		 * Both are suppressed by skipPromotion, a finishing activity, a PAID licence or an active
		 * game from saveGameProvider; the rating dialog is also suppressed by a restricted app
		 * state.
		 */
		public final void showPromotion() {
			final PromoInfo promoInfo = ((GameComponent) component).promoInfoProvider.get().resolve(
					((GameComponent) component).promoSourceProvider.get(), Settings.GOOGLE);
			final LicenseType licenseType = ((GameComponent) component).licenseTypeProvider.get();
			final AdManager game = ((GameComponent) component).saveGameProvider.get();
			boolean paidOrCatalogRequired = licenseType == LicenseType.PAID || game.isActive();
			boolean promoShown = false;
			if (promoInfo.available) {
				String iconAsset = promoInfo.app.iconAsset;
				InputStream in = null;
				Drawable promoIcon;
				try {
					Resources resources = activity.getResources();
					in = resources.getAssets().open(iconAsset);
					// Any failure opening or decoding the icon leaves promoIcon null, which skips
					// the promotion dialog and falls through to the rating dialog; the stream is
					// closed in finally either way.
					promoIcon = Drawable.createFromResourceStream(resources, new TypedValue(), in, null);
				} catch (Exception ex) {
					promoIcon = null;
				} finally {
					if (in != null) {
						try {
							in.close();
						} catch (IOException ex) {
							ex.getMessage();
						}
					}
				}
				if (promoIcon != null) {
					PromotionDialog.DialogDependencies dependencies;
					dependencies = ((GameComponent) component).dialogDependenciesProvider.get();
					final PromotionDialog.DialogConfig cfg;
					String language = promoInfo.locale.getLanguage();
					Objects.requireNonNull(language);
					final String installTitle;
					// Picks the install button label from the promo locale's language code; es and
					// pt share one label, and any other code gets the English default.
					switch (language) {
						case "cs":
							installTitle = "Sta\u017een\u00ed";
							break;
						case "de":
							installTitle = "Installieren";
							break;
						case "es":
						case "pt":
							installTitle = "Instalar";
							break;
						case "fr":
							installTitle = "Installer";
							break;
						case "hu":
							installTitle = "Let\u00f6lt\u00e9s";
							break;
						case "in":
							installTitle = "Instal";
							break;
						case "it":
							installTitle = "Installa";
							break;
						case "ja":
							installTitle = "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb";
							break;
						case "ko":
							installTitle = "\uc124\uce58";
							break;
						case "nl":
							installTitle = "Installeren";
							break;
						case "ru":
							installTitle = "\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c";
							break;
						case "sk":
							installTitle = "Stiahnu\u0165";
							break;
						case "th":
							installTitle = "\u0e15\u0e34\u0e14\u0e15\u0e31\u0e49\u0e07\u0e41\u0e25\u0e49\u0e27";
							break;
						case "tr":
							installTitle = "Y\u00fckle";
							break;
						case "vi":
							installTitle = "T\u1ea3i mi\u1ec5n ph\u00ed";
							break;
						case "zh":
							installTitle = "\u5b89\u88c5";
							break;
						default:
							installTitle = "Install";
							break;
					}
					cfg = new PromotionDialog.DialogConfig(dependencies, activity,
							promoInfo.app.packageName, installTitle,
							PromoInfo.titleFor(promoInfo.locale),
							promoInfo.app.description);
					cfg.mode = 7;
					cfg.icon = promoIcon;
					PromotionDialog infoDialog = new PromotionDialog(activity, cfg);
					if (!skipPromotion && !activity.isFinishing() && !paidOrCatalogRequired) {
						// buttonMode serves as the launch interval; an interval of 1 shows the
						// dialog on every call without reading preferences.
						int launchInterval = infoDialog.buttonMode;
						boolean canShow;
						if (launchInterval != 1) {
							infoDialog.preferences = infoDialog.context.getSharedPreferences("AppPromotionDialog", Context.MODE_PRIVATE);
							PromotionDialog.DialogConfig config = infoDialog.config;
							// Count sessions until the interval is reached, unless the promoted app is already installed
							if (!config.dependencies.packageChecker.isInstalled(config.body, null)) {
								// With interval 3 and a fresh counter of 1, the first call stores
								// 2 and the second stores 3. The third call finds 3, resets the
								// counter to 1 and shows the dialog, so it appears every third
								// call.
								int sessionCount = infoDialog.preferences.getInt("session_count", 1);
								if (sessionCount == launchInterval) {
									SharedPreferences.Editor editor = infoDialog.preferences.edit();
									editor.putInt("session_count", 1);
									editor.commit();
									canShow = true;
								} else {
									if (sessionCount < launchInterval) {
										SharedPreferences.Editor editor = infoDialog.preferences.edit();
										editor.putInt("session_count", sessionCount + 1);
										editor.commit();
									} else {
										// A counter above the interval, such as 5 with interval 3,
										// is reset to 2; the next call stores 3 and the one after
										// shows the dialog.
										SharedPreferences.Editor editor = infoDialog.preferences.edit();
										editor.putInt("session_count", 2);
										editor.commit();
									}
									canShow = false;
								}
							} else {
								canShow = false;
							}
						} else {
							canShow = true;
						}
						if (canShow) {
							infoDialog.show();
							promoShown = true;
						}
						if (promoShown) {
							((GameComponent) component).getBoardGameEngineProvider().dispatch(new NotificationEvent(2));
						}
					}
				}
			}
			// Reached whenever the promotion was not shown: it was unavailable, had no icon, or
			// was held back by the gates or the counter.
			if (promoShown == false) {
				Locale locale = ((GameComponent) component).localeProvider.get();
				Activity host = activity;
				AnalyticsLogger analyticsLogger = this.analyticsLogger;
				RateDialog.Builder builder = new RateDialog.Builder(host);
				builder.threshold = 5.0F;
				builder.session = 3;
				builder.header = PromoInfo.titleFor(locale);
				String language = locale.getLanguage();
				Objects.requireNonNull(language);
				int textIndex;
				// Rating text follows the device locale from localeProvider, not the promo locale.
				// The language code maps to an index and the index to a message, with -1 falling
				// to the English default. Unlike the install labels, es and pt have separate
				// texts.
				switch (language) {
					case "cs":
						textIndex = 0;
						break;
					case "de":
						textIndex = 1;
						break;
					case "es":
						textIndex = 2;
						break;
					case "fr":
						textIndex = 3;
						break;
					case "hu":
						textIndex = 4;
						break;
					case "in":
						textIndex = 5;
						break;
					case "it":
						textIndex = 6;
						break;
					case "ja":
						textIndex = 7;
						break;
					case "ko":
						textIndex = 8;
						break;
					case "nl":
						textIndex = 9;
						break;
					case "pt":
						textIndex = 10;
						break;
					case "ru":
						textIndex = 11;
						break;
					case "sk":
						textIndex = 12;
						break;
					case "th":
						textIndex = 13;
						break;
					case "tr":
						textIndex = 14;
						break;
					case "vi":
						textIndex = 15;
						break;
					case "zh":
						textIndex = 16;
						break;
					default:
						textIndex = -1;
						break;
				}
				String rateText;
				switch (textIndex) {
					case 0:
						rateText = "Pokud se V\u00e1m aplikace %@ l\u00edb\u00ed, mohli byste ji pros\u00edm ohodnotit v Play Store? Zabere to jen chvilku. D\u00edky za Va\u0161i podporu!";
						break;
					case 1:
						rateText = "Sie nutzen %@ gerne? Dann nehmen Sie sich bitte f\u00fcr eine Bewertung einen Moment Zeit! Es dauert nicht l\u00e4nger als eine Minute. Vielen Dank!";
						break;
					case 2:
						rateText = "Si te ha gustado  %@, \u00bfte gustar\u00eda calificarnos? No te tomar\u00e1 m\u00e1s de un minuto. \u00a1Gracias por tu colaboraci\u00f3n!";
						break;
					case 3:
						rateText = "Si vous aimez %@, voulez-vous prendre un moment pour l'\u00e9valuer ? Cela ne vous prendra pas plus d'une minute. Merci de votre soutien !";
						break;
					case 4:
						rateText = "Ha tetszik a %@, ne felejtsd el \u00e9rt\u00e9kelni az Play Store-ban! Csak egy perc az eg\u00e9sz. K\u00f6sz\u00f6net a t\u00e1mogat\u00e1s\u00e9rt!";
						break;
					case 5:
						rateText = "Jika anda menyukai %@, maukah anda memberikan rating kepada aplikasi ini? Rating hanya memakan waktu kurang dari 1 menit. Terimakasih untuk dukungan anda!";
						break;
					case 6:
						rateText = "Se ti piace %@, perch\u00e9 non dedichi qualche istante a darne una valutazione sull'App Store? Non richieder\u00e0 pi\u00f9 di un minuto. Grazie per il supporto!";
						break;
					case 7:
						rateText = "%@\u3092\u304a\u4f7f\u3044\u3044\u305f\u3060\u304d\u3042\u308a\u304c\u3068\u3046\u3054\u3056\u3044\u307e\u3059\u3002\u3082\u3057\u3088\u308d\u3057\u3051\u308c\u3070\u3001\u307b\u3093\u306e\u5c11\u3057\u3060\u3051\u304a\u6642\u9593\u3092\u3044\u305f\u3060\u304d\u8a55\u4fa1\u3092\u304a\u9858\u3044\u3067\u304d\u307e\u305b\u3093\u304b\uff1f\u3054\u5354\u529b\u611f\u8b1d\u3044\u305f\u3057\u307e\u3059\uff01";
						break;
					case 8:
						rateText = "%@ \uc0ac\uc6a9\uc774 \ub9d8\uc5d0 \ub4dc\uc168\ub098\uc694? \uc7a0\uc2dc\ub9cc \uc2dc\uac04\uc744 \ub0b4\uc11c \ud3c9\uac00\ub97c \ubd80\ud0c1\ub4dc\ub9ac\uaca0\uc2b5\ub2c8\ub2e4. \uac10\uc0ac\ud569\ub2c8\ub2e4!";
						break;
					case 9:
						rateText = "Als het gebruik van %@ je bevalt, zou je dan een momentje de tijd willen nemen om het te beoordelen? Het duurt nog geen minuut. Bedankt voor je steun!";
						break;
					case 10:
						rateText = "Se voc\u00ea gosta de usar o %@, que tal avali\u00e1-lo? N\u00e3o levar\u00e1 mais de um minuto. Agradecemos o seu apoio!";
						break;
					case 11:
						rateText = "\u0415\u0441\u043b\u0438 \u0412\u0430\u043c \u043d\u0440\u0430\u0432\u0438\u0442\u0441\u044f %@, \u043f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043f\u043e\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u0441\u0432\u043e\u044e \u043e\u0446\u0435\u043d\u043a\u0443. \u042d\u0442\u043e \u0437\u0430\u0439\u043c\u0435\u0442 \u0443 \u0412\u0430\u0441 \u043d\u0435 \u0431\u043e\u043b\u044c\u0448\u0435 \u043e\u0434\u043d\u043e\u0439 \u043c\u0438\u043d\u0443\u0442\u044b.\n\u0421\u043f\u0430\u0441\u0438\u0431\u043e \u0437\u0430 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0443!";
						break;
					case 12:
						rateText = "Pokia\u013e sa V\u00e1m p\u00e1\u010di aplik\u00e1cia %@, mohli by ste ju pros\u00edm ohodnoti\u0165 v Play Store? Zaberie to len chv\u00ed\u013eu. V\u010faka za Va\u0161u podporu!";
						break;
					case 13:
						rateText = "\u0e16\u0e49\u0e32\u0e04\u0e38\u0e13\u0e01\u0e33\u0e25\u0e31\u0e07\u0e43\u0e0a\u0e49 %@ \u0e42\u0e1b\u0e23\u0e14\u0e2a\u0e25\u0e30\u0e40\u0e27\u0e25\u0e32\u0e2a\u0e31\u0e01\u0e04\u0e23\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e43\u0e2b\u0e49\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a\u0e41\u0e01\u0e48\u0e40\u0e23\u0e32 \u0e04\u0e38\u0e13\u0e08\u0e30\u0e40\u0e2a\u0e35\u0e22\u0e40\u0e27\u0e25\u0e32\u0e44\u0e21\u0e48\u0e40\u0e01\u0e34\u0e19\u0e2b\u0e19\u0e36\u0e48\u0e07\u0e19\u0e32\u0e17\u0e35 \u0e02\u0e2d\u0e1a\u0e04\u0e38\u0e13\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e2a\u0e19\u0e31\u0e1a\u0e2a\u0e19\u0e38\u0e19!";
						break;
					case 14:
						rateText = "E\u011fer %@ uygulamas\u0131n\u0131 kullanmaktan keyif al\u0131yorsan\u0131z, onu de\u011ferlendirmek i\u00e7in zaman ay\u0131rabilir misiniz? Deste\u011finiz i\u00e7in te\u015fekk\u00fcr ederiz!";
						break;
					case 15:
						rateText = "C\u1ea3m \u01a1n b\u1ea1n \u0111\u00e3 s\u1eed d\u1ee5ng app %@ trong th\u1eddi gian qua! B\u1ea1n c\u00f3 th\u1ec3 d\u00e0nh ch\u00fat th\u1eddi gian \u0111\u1ec3 \u0111\u00e1nh gi\u00e1 \u1ee9ng d\u1ee5ng tr\u00ean Play Store kh\u00f4ng?";
						break;
					case 16:
						rateText = "\u5982\u679c\u4f60\u559c\u6b22\u4f7f\u7528%@\uff0c\u4f60\u4ecb\u610f\u82b1\u4e00\u70b9\u65f6\u95f4\u7ed9\u5b83\u8bc4\u5206\u5417\uff1f\u4e0d\u4f1a\u8d85\u8fc7\u4e00\u5206\u949f\u3002\u611f\u8c22\u60a8\u7684\u652f\u6301\uff01";
						break;
					default:
						rateText = "If you enjoy using %@, would you mind taking a moment to rate it? It won't take more than a minute. Thanks for your support!";
						break;
				}
				// Every message holds one %@ placeholder, which is replaced with the app_name
				// string resource.
				builder.message = rateText.replace("%@", host.getString(R.string.app_name));
				builder.listener = new RateClickLogger(analyticsLogger, 7);
				RateDialog rateDialog = new RateDialog(host, builder);
				boolean stateRequired = ((GameComponent) component).getAppStateProvider().isRestricted();
				// Uses the same gates as the promotion, plus the restricted app state; once the
				// dialog is shown, a FlowEvent is dispatched.
				if (!skipPromotion && !activity.isFinishing() && !paidOrCatalogRequired && !stateRequired) {
					rateDialog.show();
					((GameComponent) component).getBoardGameEngineProvider().dispatch(new FlowEvent(3));
				}
			}
		}
	}
}
