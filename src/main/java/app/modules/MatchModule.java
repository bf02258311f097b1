package app.modules;

/** Module for the match observables and the deep-link handler. */
public class MatchModule {}
