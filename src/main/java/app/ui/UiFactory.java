/*
 * Builds themed libGDX widgets (buttons, labels, scroll panes) and keeps them in step with later
 * events. Each widget takes its style and colors from suppliers and is wrapped by the binding
 * factory. It also gets listeners that reapply those suppliers when matching markers arrive on
 * viewRegistry, and for buttons, when matching events arrive on eventBus. The shared style fields
 * must be filled in before styled widgets are built. applyFontColors refreshes their font colors
 * from the current palette.
 */
package app.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import app.deferred.ActorTask;
import app.deferred.SetupTask;

import app.factory.PredicateFilter;

import app.i18n.Localizer;

import app.launcher.CallbackTask;
import app.launcher.EventTypeFilter;
import app.launcher.LauncherTask;
import app.launcher.MatchStateFilter;
import app.launcher.ParticipantTypeFilter;

import app.observable.ObservableValue;

import app.ui2.ActionButton;
import app.ui2.ThemedSelectBox;
import app.ui2.UiTheme;

import app.platform.DeviceInfo;
import platform.ReviewPolicy;

import widget.ActorWrapper;

import binders.ColorBinder;

import game.event.EventBus;
import game.event.FilteredAction;
import game.event.GameEvent;
import game.event.Marker;

import app.ads.UiPalette;
import app.ads.UiPaletteHolder;

import app.logging.Logger;
import app.logging.LoggerFactory;

import stage.ScreenStage;

import input.Listener;

import tasks.LabelColorTask;
import tasks.SnapshotDeliveryTask;

import colors.IntColors;

import java.util.Objects;

import common.Supplier;

public final class UiFactory {

    public Skin skin;

    public final Localizer fonts;
    public final Logger logger;
    /**
     * The style fields stay null after construction. The suppliers hand these objects out
     * directly, so every button built with one shares it and sees later changes such as
     * applyFontColors.
     */
    public TextButton.TextButtonStyle primaryButton;
    public TextButton.TextButtonStyle secondaryButton;
    public TextButton.TextButtonStyle tertiaryButton;
    public TextButton.TextButtonStyle linkButton;
    public CheckBox.CheckBoxStyle checkBoxStyle;
    public SelectBox.SelectBoxStyle selectBoxStyle;

    public ScrollPane.ScrollPaneStyle scrollPaneStyle;

    public final AssetManager assets;

    public final EventBus<GameEvent> eventBus;

    public final DeviceInfo deviceInfo;

    public final ColorSource colorSource;

    public final UiPaletteHolder theme;

    public final EventBus<Marker> viewRegistry;

    public final ActorWrapper.Factory bindingFactory;

    public final ObservableValue<Stage> stageHolder;

    public UiFactory(
            LoggerFactory loggerFactory,
            Localizer fonts,
            AssetManager assets,
            EventBus<GameEvent> eventBus,
            DeviceInfo deviceInfo,
            EventBus<Marker> viewRegistry,
            ColorSource colorSource,
            UiPaletteHolder theme,
            UiTheme uiTheme,
            ReviewPolicy reviewPolicy,
            ActorWrapper.Factory bindingFactory,
            ObservableValue<Stage> stageHolder
    ) {


        this.logger = loggerFactory.create(UiFactory.class);

        this.fonts = fonts;

        this.assets = assets;
        this.eventBus = eventBus;

        this.deviceInfo = deviceInfo;
        this.colorSource = colorSource;
        this.theme = theme;
        this.viewRegistry = viewRegistry;
        this.bindingFactory = bindingFactory;
        this.stageHolder = stageHolder;

        // Nothing here removes these two listeners, so each UiFactory built on the same registry
        // adds its own pair.
        viewRegistry.addListener(new FilteredAction(EventTypeFilter.TURN_EVENTS, new SetupTask(this, 10)));
        viewRegistry.addListener(new FilteredAction(ProviderTypeFilter.INSTANCE, new LauncherTask(this, 5)));

        if (reviewPolicy.isEligible() && deviceInfo.isTv()) {
            // This is a static flag, so it affects every ThemedSelectBox. Nothing here sets it
            // back to false once both conditions have held.
            ThemedSelectBox.enhanced = true;
        }

    }

    public final void addToStage(Actor actor) {
        // The cast assumes that any stage the actor is already on is a ScreenStage.
        ScreenStage stage = (ScreenStage) actor.getStage();
        if (stage != null) {
            stage.updateActor(actor);
        } else {
            // No stage yet: run once the stage becomes available
            stageHolder.whenAvailable(new ActorTask(actor, 6));
        }
    }

    /**
     * Both suppliers are read once here and then kept by the ColorBinder, which reads them again
     * on each purchase-filtered marker. backgroundColor must yield a non-null Integer, because its
     * value is unboxed.
     */
    public final ActionButton createButton(String text, Runnable onClick, Supplier<TextButton.TextButtonStyle> style, Supplier<Integer> backgroundColor, Runnable updateTask) {

        ActionButton button = new ActionButton(text, style.get(), updateTask);

        button.addListener(new Listener(new CallbackTask(this, button, onClick, 2)));
        button.setColor(IntColors.toColor(backgroundColor.get().intValue()));

        ActorWrapper binding = bindingFactory.wrap(button);

        // Each button adds one viewRegistry listener and one eventBus listener, and neither is
        // removed here.
        viewRegistry.addListener(new FilteredAction(PredicateFilter.purchaseFilter, new ColorBinder(binding, style, backgroundColor, 2)));

        eventBus.addListener(new FilteredAction(ParticipantTypeFilter.RESULT_PARTICIPANTS, new SnapshotDeliveryTask(this, binding, 7)));

        return button;
    }

    public ActionButton createPrimaryButton(final String text, final Runnable task) {
        // The style comes from ScrollInsetProvider selector 0, which is primaryButton. The
        // background comes from ListInsetProvider selector 1, which is the primary background
        // passed to ColorConverter.shade with 10.
        return this.createButton(text, task, new ScrollInsetProvider(this, 0), new ListInsetProvider(this, 1), null);
    }

    public ActionButton createSecondaryButton(final String text, final Runnable task) {
        // ButtonStyleProvider selector 1 gives secondaryButton. DialogInsetProvider selector 1
        // gives the secondary background passed to ColorConverter.shade with 30.
        return this.createButton(text, task, new ButtonStyleProvider(this, 1), new DialogInsetProvider(this, 1), null);
    }

    public Label createHeaderLabel(final String title) {
        // The color is read once and captured, so the label's later rebinding reapplies this same
        // value rather than reading the palette again.
        int color = theme.config.labelColors().textColor();
        // Throws a NullPointerException at once if the huge font is not loaded yet.
        Objects.requireNonNull(fonts.hugeFont);
        return this.createStyledLabel(title, fonts.hugeFont, () -> color);
    }

    public Label createBodyLabel(final String title) {
        return this.createFontLabel(title, fonts.getBigFont());
    }

    public Label createFontLabel(String text, BitmapFont font) {
        // ButtonStyleProvider selector 0 reads labelColors().textColor() on each call, so these
        // labels pick up palette changes whenever the TURN_CANCELLED rebinding runs.
        return this.createStyledLabel(text, font, new ButtonStyleProvider(this,0));
    }

    public Label createStyledLabel(String text, BitmapFont font, Supplier<Integer> foregroundColor) {

        // Each label gets a fresh LabelStyle, so recoloring one label never touches another.
        Label.LabelStyle style = new Label.LabelStyle();
        style.font = font;
        style.fontColor = IntColors.toColor(foregroundColor.get().intValue());

        Label label = new Label(text, style);

        ActorWrapper binding = bindingFactory.wrap(label);
        viewRegistry.addListener(new FilteredAction(MatchStateFilter.TURN_CANCELLED, new LabelColorTask(binding, foregroundColor, 6)));

        return label;
    }

    public Label createCaptionLabel(final String text) {
        return this.createFontLabel(text, fonts.getLargeFont());
    }

    public final void applyFontColors() {
        UiPalette skinConfig = theme.config;
        primaryButton.fontColor = IntColors.toColor(skinConfig.primaryButtonColors().fontColor);
        secondaryButton.fontColor = IntColors.toColor(skinConfig.secondaryButtonColors().fontColor);
        tertiaryButton.fontColor = IntColors.toColor(skinConfig.tertiaryButtonColors().fontColor);
        checkBoxStyle.fontColor = IntColors.toColor(skinConfig.checkBoxColors().fontColor());
        checkBoxStyle.checkedFontColor = IntColors.toColor(skinConfig.checkBoxColors().checkedFontColor());
        // Assigns the same object, not a copy, so link and tertiary buttons share one font Color.
        // This line must stay after the tertiary one.
        linkButton.fontColor = tertiaryButton.fontColor;

    }

    public ScrollPane wrapInScrollPane(Actor view) {
        ScrollPane scrollPane = new ScrollPane(view, scrollPaneStyle);
        // Horizontal scrolling is disabled and vertical scrolling is kept, following libGDX's (x,
        // y) argument order. Because fading is off, the scroll bars stay visible.
        scrollPane.setScrollingDisabled(true,false);
        scrollPane.setSmoothScrolling(true);
        scrollPane.setFlickScroll(true);
        scrollPane.setFadeScrollBars(false);
        return scrollPane;
    }

}
