/*
 * Holds the GameTable provider used to build Freecell tutorial steps; the constructor rejects a
 * null provider through checkNotNull, whose message reports argument index 1.
 */
package app.game;

import javax.inject.Provider;
import app.freecell.GameTable;
import text.MessageFormatter;

public final class FreecellTutorialStepFactory {
   public final Provider<GameTable> controllerProvider;

   public FreecellTutorialStepFactory(Provider<GameTable> controllerProvider) {
      this.controllerProvider = checkNotNull(controllerProvider, 1);
   }

   public static <T> T checkNotNull(T value, int argumentIndex) {
      if(value == null) {
         throw new NullPointerException(MessageFormatter.concat("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", argumentIndex));
      } else {
         return value;
      }
   }
}
