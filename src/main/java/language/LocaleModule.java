package language;

/** Module for the UI locale. */
public class LocaleModule {}
