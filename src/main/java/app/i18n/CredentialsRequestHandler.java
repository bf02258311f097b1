package app.i18n;

/** What the credentials module provides (app.factory.LoggerFactory case 1 hands it on as is). */
public interface CredentialsRequestHandler {
}
