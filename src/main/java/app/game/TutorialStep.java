/*
 * Contract for a tutorial that advances on a game screen and reports whether it is interactive.
 */
package app.game;

public interface TutorialStep {
   void advance(GameBoardScreen<?, ?, ?, ?> screen);

   boolean isInteractive();
}
