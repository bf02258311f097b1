package app.advertising;

/** Module for the ad unit configuration. */
public class AdsModule {}
