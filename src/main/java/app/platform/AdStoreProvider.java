package app.platform;

/** The store/ads part of the Amazon build (Settings ordinal 2); it shows no ads in this app. */
public final class AdStoreProvider {}
