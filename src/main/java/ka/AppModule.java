package ka;

/** Module for the menus, locale context, continue state and side handlers. */
public class AppModule {}
