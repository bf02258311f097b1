/*
 * Each get() makes a new EmptyStringProvider. The nested holder keeps one shared factory, which is
 * created when InstanceHolder is first used.
 */
package app.factory;

import javax.inject.Provider;

public final class EmptyStringProviderFactory implements Provider {
  @Override
  public Object get() {
    return new EmptyStringProvider();
  }

  public static final class InstanceHolder {
    public static final EmptyStringProviderFactory INSTANCE = new EmptyStringProviderFactory();
  }
}
