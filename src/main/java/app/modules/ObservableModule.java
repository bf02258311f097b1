package app.modules;

/** Module for a fresh observable value. */
public class ObservableModule {}
