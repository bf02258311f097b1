package app.core;

/** Module for the credentials request handler. */
public class CredentialsModule {}
