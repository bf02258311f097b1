/*
 * Builds a two-player settings screen as a table of rows: two top buttons, a title, a Play entry,
 * one caption-and-select-box row per option, and a filler at the end. Options come from
 * OptionSource implementations that pair values with labels. addOptionBox turns one of these into
 * a translated select box set to its default, and indexOf and getOption convert between values and
 * box indices. The constructor creates the option sources and then calls refresh, which rebuilds
 * every row and can run again with a new viewport.
 */
package app.ui3;

import app.catalog.GameMode;
import app.i18n.Localizer;
import app.scores.TypeFilter;
import app.ui.UiFactory;
import app.ui2.ThemedSelectBox;
import app.deferred.SelectionHandler;
import app.actions.InAppReviewAction;
import config.SettingsSource;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.WeiqiDimension;
import com.rensalix.serializable.settings.WeiqiRuleConfig;
import widget.ActorWrapper;
import game.event.EventBus;
import game.event.FilteredAction;
import uikit.ItemFactory;
import app.game.GameController;
import app.util.ObjectUtils;
import layout.LayoutHelper;
import geometry.BoardSize;

import java.util.Objects;

/**
 * Settings screen with a timer picker, plus board size and scoring pickers only in
 * GameMode.CUSTOM; outside that mode the size and scoring fields stay null.
 */
public abstract class TwoPlayerSettingsScreen extends BoardSettingsScreen {
    /**
     * Linear search using ObjectUtils.areEqual; returns -1 when the value is absent. Example:
     * BoardSizeOptions with DIMENSION_13 gives 1.
     */
    public static <T> int indexOf(OptionSource<T> option, T value) {
        // values() is read once. A null value matches the first null element, because areEqual
        // treats two nulls as equal.
        T[] values = option.values();
        for (int i = 0; i < values.length; i++) {
            if (ObjectUtils.areEqual(value, values[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * No bounds check: an index outside values() throws ArrayIndexOutOfBoundsException.
     */
    public static <T> T getOption(OptionSource<T> option, int index) {
        // Paired with indexOf: getOption(o, indexOf(o, v)) gives back v when v is present, while
        // the -1 from a missing value throws here.
        return option.values()[index];
    }

    public final UiFactory widgets;
    public final TimeControlOptions timeOptions;
    public final BoardSizeOptions sizeOptions;
    public final ScoringOptions scoringOptions;
    public final Button firstButton;
    public final Button secondButton;
    public final GameController game;
    public final GameMode mode;
    public final Localizer translator;
    /**
     * The three boxes are replaced on every refresh. sizeBox and scoringBox are null outside
     * custom mode, so code that reads them must check the mode or test for null.
     */
    public SelectBox<String> scoringBox;
    public SelectBox<String> sizeBox;
    public SelectBox<String> timerBox;
    /**
     * Viewport width from the last refresh; addOptionBox reads it for each option row's preferred
     * width.
     */
    public float width;

    public TwoPlayerSettingsScreen(Localizer translator, UiFactory widgets, SettingsSource settingsSource, GameMode mode, GameController game, BoardSize viewport) {
        this.mode = mode;
        this.game = game;
        this.translator = translator;
        this.widgets = widgets;
        // Both buttons are created once here, not in refresh, so the same instances are placed
        // again on each rebuild.
        this.firstButton = widgets.createPrimaryButton(android.support.v4.media.a_2.a(2), new MenuAction(game, 2));
        this.secondButton = widgets.createPrimaryButton(android.support.v4.media.a_2.a(4), new MenuActionRunner(game, 0));
        this.timeOptions = new TimeControlOptions();
        // Option sources here and select boxes in refresh use the same mode check, so both are
        // null together outside custom mode.
        if (isCustomMode()) {
            this.sizeOptions = new BoardSizeOptions();
            this.scoringOptions = new ScoringOptions();
        } else {
            this.sizeOptions = null;
            this.scoringOptions = null;
        }
        // Runs last, after the option sources are set, because in custom mode refresh passes
        // sizeOptions and scoringOptions to addOptionBox.
        refresh(viewport);
    }

    @Override
    public void refresh(BoardSize viewport) {
        validate();
        // The table is emptied first, so a repeated refresh does not stack a second copy of every
        // row below the first.
        clearChildren();
        // width must be set before any addOptionBox call, since each option row reads this.width.
        this.width = viewport.width;
        float width2 = viewport.width;
        Objects.requireNonNull(this.widgets);
        // Rows go in a fixed order: button row, title label, play button, option boxes, then an
        // expanding empty actor that takes the leftover space.
        add(LayoutHelper.buttonRow(width2, 150, this.firstButton, this.secondButton)).prefWidth(this.width).expand().top();
        row();
        UiFactory ui = this.widgets;
        String translate = this.translator.translate("board_common", "Two Player");
        Localizer fontSet = ui.fonts;
        // The small font is required: a null smallFont throws NullPointerException here, before
        // any label is made.
        Objects.requireNonNull(fontSet.smallFont);
        add(ui.createFontLabel(translate, fontSet.smallFont));
        // The padding values set the vertical gaps: 120 above Play, 100 above the first option
        // row, 20 after each option row and 200 before the filler.
        row().padTop(120.0f);
        ItemFactory.addEntry(this, this.translator.translate("board_common", "Play"), this.widgets, new InAppReviewAction(this, 7), false);
        row().padTop(100.0f);
        // Boxes are rebuilt on every refresh, so a selection made before a resize is reset to the
        // option's default.
        this.timerBox = addOptionBox(this.timeOptions);
        // This uses the same isCustomMode test as the constructor, so sizeOptions and
        // scoringOptions are non-null whenever they are passed on here.
        if (isCustomMode()) {
            this.sizeBox = addOptionBox(this.sizeOptions);
            this.scoringBox = addOptionBox(this.scoringOptions);
        } else {
            this.sizeBox = null;
            this.scoringBox = null;
        }
        row().padTop(200.0f);
        add(new Actor()).expand();
    }

    /**
     * Adds one caption and select box row. Labels are translated in order, so label i must match
     * values()[i] for index lookups to line up.
     */
    public final <T> SelectBox<String> addOptionBox(OptionSource<T> option) {
        // Labels are translated one by one into a new array, so the option's own labels array
        // stays unchanged. An empty labels array gives an empty box.
        String[] labels = option.labels();
        String[] translated = new String[labels.length];
        for (int i = 0; i < labels.length; i++) {
            translated[i] = this.translator.translate("board_common", labels[i]);
        }
        UiFactory ui = this.widgets;
        Objects.requireNonNull(ui);
        // Each box gets its own copy of the factory's selectBoxStyle, so changing one box's style
        // leaves the shared style untouched.
        SelectBox box = new ThemedSelectBox(new SelectBox.SelectBoxStyle(ui.selectBoxStyle), ui.fonts);
        box.setItems(translated);
        ActorWrapper boxBinding = ui.bindingFactory.wrap(box);
        EventBus bus = ui.eventBus;
        TypeFilter filter = TypeFilter.FIFTH_FILTER;
        SelectionHandler selectionHandler = new SelectionHandler(ui, boxBinding, 2);
        bus.addListener(new FilteredAction(filter, selectionHandler));
        Label label = this.widgets.createCaptionLabel(this.translator.translate("board_common", option.title()));
        // 16 is libGDX Align.right, so the caption text sits against the box.
        label.setAlignment(16);
        Table table = new Table();
        // The row width adds up to 1070 units: 100 left padding, 300 caption, 20 gap, 550 box and
        // 100 right padding. The box is 130 high.
        table.add(label).width(300.0f).padLeft(100.0f).padRight(20.0f);
        table.add(box).width(550.0f).padRight(100.0f).height(130.0f);
        add(table).prefWidth(this.width);
        row().padTop(20.0f);
        // defaultValue() must be an element of values(); otherwise indexOf returns -1 and that is
        // what gets passed on.
        box.setSelectedIndex(indexOf(option, option.defaultValue()));
        return box;
    }

    public final boolean isCustomMode() {
        // Every step that depends on the mode, both the option sources and the boxes, goes through
        // this one check.
        return this.mode == GameMode.CUSTOM;
    }

    /**
     * values() and labels() are parallel arrays of equal length, and defaultValue() must be one of
     * values().
     */
    public interface OptionSource<T> {
        T defaultValue();

        T[] values();
        String[] labels();
        String title();
    }

    public static class TimeControlOptions implements OptionSource<TimeConstraints> {
        /**
         * Parallel to labels below; the default TIME_30 sits at index 1.
         */
        public static final TimeConstraints[] values = {TimeConstraints.NO_TIME, TimeConstraints.TIME_30, TimeConstraints.TIME_15, TimeConstraints.TIME_10, TimeConstraints.TIME_5, TimeConstraints.TIME_1};
        /**
         * Six labels for the six values, in the same order. Each label is also the translation key
         * passed to translate under board_common.
         */
        public static final String[] labels = {"No Time Limit", "30 minutes", "15 minutes", "10 minutes", "5 minutes", "1 minute"};

        @Override
        public TimeConstraints[] values() {
            // The static array itself is returned, so callers must not change its elements.
            return values;
        }

        @Override
        public String[] labels() {
            return labels;
        }

        @Override
        public String title() {
            return "Timer";
        }

        @Override
        public TimeConstraints defaultValue() {
            return TimeConstraints.TIME_30;
        }
    }

    public static class BoardSizeOptions implements OptionSource<WeiqiDimension> {
        /**
         * Parallel to labels below; the default DIMENSION_13 sits at index 1.
         */
        public static final WeiqiDimension[] values = {
                WeiqiDimension.DIMENSION_9, WeiqiDimension.DIMENSION_13, WeiqiDimension.DIMENSION_15, WeiqiDimension.DIMENSION_19
        };
        /**
         * Four labels matching the four dimensions, so a box index i maps to values[i] through
         * getOption.
         */
        public static final String[] labels = {"9x9", "13x13", "15x15", "19x19"};

        @Override
        public WeiqiDimension[] values() {
            return values;
        }

        @Override
        public String[] labels() {
            return labels;
        }

        @Override
        public String title() {
            return "Board Size";
        }

        @Override
        public WeiqiDimension defaultValue() {
            return WeiqiDimension.DIMENSION_13;
        }
    }

    public static class ScoringOptions implements OptionSource<WeiqiRuleConfig.WeiqiScoringMethod> {
        /**
         * Parallel to labels below; the default TERRITORY sits at index 1.
         */
        public static final WeiqiRuleConfig.WeiqiScoringMethod[] values = {WeiqiRuleConfig.WeiqiScoringMethod.AREA, WeiqiRuleConfig.WeiqiScoringMethod.TERRITORY};
        /**
         * AREA is labelled Chinese and TERRITORY Japanese. These labels are the translation keys,
         * not the enum names.
         */
        public static final String[] labels = {"Chinese", "Japanese"};

        @Override
        public WeiqiRuleConfig.WeiqiScoringMethod[] values() {
            return values;
        }

        @Override
        public String[] labels() {
            return labels;
        }

        @Override
        public String title() {
            return "Scoring";
        }

        @Override
        public WeiqiRuleConfig.WeiqiScoringMethod defaultValue() {
            return WeiqiRuleConfig.WeiqiScoringMethod.TERRITORY;
        }
    }
}
