/*
 * Contract for reporting whether progress is shown and its current value.
 */
package app.game;

public interface ProgressIndicator {
   boolean isEnabled();

   float progress();
}
