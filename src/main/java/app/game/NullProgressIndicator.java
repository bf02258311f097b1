/*
 * Progress indicator that is always disabled and always reports zero progress.
 */
package app.game;

public class NullProgressIndicator implements ProgressIndicator {
   @Override
   public boolean isEnabled() {
      return false;
   }

   @Override
   public float progress() {
      return 0.0F;
   }
}
