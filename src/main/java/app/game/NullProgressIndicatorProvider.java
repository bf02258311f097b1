/*
 * Raw Provider returning a new NullProgressIndicator on each get(); Holder keeps one shared
 * provider, created when Holder is first used.
 */
package app.game;

import javax.inject.Provider;

public final class NullProgressIndicatorProvider implements Provider {
   @Override
   public Object get() {
      return new NullProgressIndicator();
   }

   public static final class Holder {
      public static final NullProgressIndicatorProvider INSTANCE = new NullProgressIndicatorProvider();
   }
}
