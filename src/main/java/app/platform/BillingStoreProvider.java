package app.platform;

/** The store/ads part of builds without ads (web, iOS, desktop); it shows no ads. */
public final class BillingStoreProvider {}
