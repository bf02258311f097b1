/*
 * Describes one published build of a game for the catalog. A factory presets mode, region and
 * platform and returns a mutable Builder; callers then set its public fields or chain addIds and
 * addRegion. Finally they pass it to the constructor, which copies every field. The lists and the
 * map are copied into unmodifiable views, so later edits to the Builder never reach a ProductDef
 * that is already built.
 */
package app.catalog;

import app.platform.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * One product of the catalog: a game published for a region on a platform, with its store and ad
 * identifiers. Built from a Builder; the factories fix mode, region and platform.
 */
public final class ProductDef {
    public final GameMode mode;
    public final Region region;
    public final Settings settings;
    public final String group;
    public final String adUnitId;
    public final String bundleSuffix;
    public final String folder;
    public final CheckersVariant rules;
    public final String title;
    public final Map<Region, String> regionTitles;
    public final String edition;
    public final String storePackage;
    public final boolean featured;
    public final List<String> ids;
    public final List<Region> regions;

    /** The second argument is unused; catalog entries pass null. */
    public ProductDef(Builder builder, Object unused) {
        // Plain fields are copied as they stand, so any field left unset stays null, or false for
        // featured.
        mode = builder.mode;
        region = builder.region;
        settings = builder.settings;
        group = builder.group;
        adUnitId = builder.adUnitId;
        bundleSuffix = builder.bundleSuffix;
        folder = builder.folder;
        rules = builder.rules;
        title = builder.title;
        // builder.regionTitles is itself an EnumMap, so the EnumMap copy constructor works even
        // when it is empty; an empty plain Map would make it throw IllegalArgumentException. Keys
        // keep enum order.
        regionTitles = Collections.unmodifiableMap(new EnumMap<>(builder.regionTitles));
        edition = builder.edition;
        storePackage = builder.storePackage;
        featured = builder.featured;
        // The ids and regions keep the builder's insertion order and any duplicates; each list is
        // copied first, so later additions to the Builder are not seen here.
        ids = Collections.unmodifiableList(new ArrayList<>(builder.ids));
        regions = Collections.unmodifiableList(new ArrayList<>(builder.regions));
    }

    /** Web build, worldwide. */
    public static Builder create(GameMode mode) {
        return new Builder(mode, Region.WORLDWIDE, Settings.HTML);
    }

    /** Google Play, worldwide. */
    public static Builder createStd(GameMode mode) {
        return new Builder(mode, Region.WORLDWIDE, Settings.GOOGLE);
    }

    /** Amazon store, worldwide. */
    public static Builder createAd(GameMode mode) {
        return new Builder(mode, Region.WORLDWIDE, Settings.AMAZON);
    }

    /** iOS App Store, worldwide. */
    public static Builder createPaid(GameMode mode) {
        return new Builder(mode, Region.WORLDWIDE, Settings.IOS);
    }

    /** Windows store, worldwide. */
    public static Builder createPlain(GameMode mode) {
        return new Builder(mode, Region.WORLDWIDE, Settings.WINDOWS);
    }

    /** A further Google Play app of the same game, kept in its own folder. */
    public static Builder createWithId(GameMode mode, String folder) {
        Builder builder = new Builder(mode, Region.WORLDWIDE, Settings.GOOGLE);
        builder.folder = folder;
        return builder;
    }

    /** A further iOS app of the same game, kept in its own folder. */
    public static Builder createWithIdAlt(GameMode mode, String folder) {
        Builder builder = new Builder(mode, Region.WORLDWIDE, Settings.IOS);
        builder.folder = folder;
        return builder;
    }

    /** Mac App Store, worldwide, under its store title. */
    public static Builder createTitled(GameMode mode, String title) {
        Builder builder = new Builder(mode, Region.WORLDWIDE, Settings.OSX);
        builder.title = title;
        return builder;
    }

    /**
     * Any region and platform; nothing beyond the three arguments is preset.
     */
    public static Builder createLocalized(GameMode mode, Region region, Settings settings) {
        return new Builder(mode, region, settings);
    }

    /** Google Play, for one region. */
    public static Builder createRegional(GameMode mode, Region region) {
        return new Builder(mode, region, Settings.GOOGLE);
    }

    public static Builder createPlatform(GameMode mode, Region region, Settings settings) {
        return new Builder(mode, region, settings);
    }

    /**
     * Changes and returns the same Builder, so it can wrap a factory call, e.g.
     * markFeatured(createStd(GameMode.CHESS)).
     */
    public static Builder markFeatured(Builder builder) {
        builder.featured = true;
        return builder;
    }

    /**
     * A mutable collector with no synchronization. Its collections are final, start empty and are
     * filled in place. A Builder passed to the constructor twice gives two ProductDefs, each with
     * the contents it held at that moment.
     */
    public static final class Builder {
        public GameMode mode;
        public Region region;
        public Settings settings;
        public String group;
        public String adUnitId;
        public String bundleSuffix;
        public String folder;
        public CheckersVariant rules;
        public String title;
        /**
         * Must stay an EnumMap: the ProductDef constructor relies on that to copy it when it is
         * empty.
         */
        public final Map<Region, String> regionTitles = new EnumMap<>(Region.class);
        public String edition;
        public String storePackage;
        public boolean featured;
        public final List<String> ids = new ArrayList<>();
        public final List<Region> regions = new ArrayList<>();

        /**
         * Only mode, region and settings are set here; every other field keeps its default until
         * the caller sets it.
         */
        public Builder(GameMode mode, Region region, Settings settings) {
            this.mode = mode;
            this.region = region;
            this.settings = settings;
        }

        /**
         * With no arguments nothing is added. A null array makes Collections.addAll throw
         * NullPointerException, while null elements are kept as entries.
         */
        public Builder addIds(String... newIds) {
            Collections.addAll(ids, newIds);
            return this;
        }

        /**
         * Appends without checking, so a region can appear twice or repeat the primary region.
         */
        public Builder addRegion(Region extra) {
            regions.add(extra);
            return this;
        }
    }
}
