/*
 * Declares an AppModule subtype that adds no members or overrides.
 */
package ka;

public class AndroidAppModule extends AppModule {}
