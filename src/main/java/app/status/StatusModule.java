package app.status;

/** Module for the premium product analytics. */
public class StatusModule {}
