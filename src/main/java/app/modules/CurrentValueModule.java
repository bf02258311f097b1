package app.modules;

/** Module for the AI panel factory. */
public class CurrentValueModule {}
