/*
 * Scripted Freecell tutorial that drives a GameTable one stage per advance call. Each call bumps
 * the step counter and sets the same next game number before branching. Step 1 starts a one-player
 * game and refreshes the screen. Steps 2 to 4 replay fixed lists of manual and automatic moves
 * through applyMove, then refresh once. Each move list depends on the board left by the earlier
 * steps, so the steps must run in order from the start.
 */
package app.game;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.freecell.FreecellPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import app.freecell.GameTable;

@AutoFactory
public class FreecellTutorialStep implements TutorialStep {
   public final boolean interactive;
   public final GameTable controller;
   /**
    * Counts advance calls and starts at 0, so the first call runs stage 1; calls past 4 match no
    * branch and change nothing but the game number.
    */
   public int step = 0;

   public FreecellTutorialStep(@Provided GameTable controller, boolean interactive) {
      this.controller = controller;
      this.interactive = interactive;
   }

   @Override
   public void advance(GameBoardScreen<?, ?, ?, ?> screen) {
      ++this.step;
      // Runs before every branch, so in step 1 the number is set before startGameWith is called.
      this.controller.setNextGameNumber(517);
      if (this.step == 1) {
         // One player on the first side, easy AI, no time limit.
         screen.startGameWith(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.TIME_INF));
         screen.refreshView();
      } else if (this.step == 2) {
         // Stage 2 opens with an automatic move. Each move call takes a source pile, a count and a
         // target pile, and the targets may be plain pile numbers or freecellPile or
         // foundationPile values.
         this.autoMove();
         this.move(4, 1, 2);
         this.move(2, 3, 4);
         this.move(5, 1, FreecellPieceMove.freecellPile(4));
         this.move(5, 1, FreecellPieceMove.foundationPile(2));
         this.move(7, 1, FreecellPieceMove.freecellPile(3));
         this.move(7, 1, 4);
         this.move(7, 1, FreecellPieceMove.foundationPile(3));
         this.move(7, 1, 8);
         this.move(7, 1, FreecellPieceMove.foundationPile(2));
         this.move(7, 1, FreecellPieceMove.foundationPile(4));
         this.move(3, 1, FreecellPieceMove.freecellPile(2));
         this.move(3, 2, 7);
         this.move(8, 2, 7);
         this.move(8, 1, FreecellPieceMove.foundationPile(4));
         this.move(2, 1, FreecellPieceMove.foundationPile(3));
         this.move(8, 1, 2);
         this.move(8, 1, FreecellPieceMove.foundationPile(2));
         this.move(2, 2, 4);
         this.move(2, 1, FreecellPieceMove.foundationPile(2));
         this.move(FreecellPieceMove.freecellPile(4), 1, 2);
         this.move(8, 1, FreecellPieceMove.freecellPile(4));
         this.move(8, 1, FreecellPieceMove.freecellPile(1));
         this.move(FreecellPieceMove.freecellPile(3), 1, 8);
         this.move(FreecellPieceMove.freecellPile(4), 1, 8);
         this.move(4, 1, FreecellPieceMove.freecellPile(4));
         this.move(4, 1, FreecellPieceMove.foundationPile(2));
         this.move(5, 1, 7);
         this.move(5, 1, 1);
         this.move(5, 1, 7);
         this.move(5, 1, 4);
         this.move(2, 2, 5);
         this.move(2, 1, 7);
         this.move(FreecellPieceMove.freecellPile(1), 1, 7);
         this.move(FreecellPieceMove.freecellPile(2), 1, 7);
         this.move(1, 2, 8);
         this.move(1, 1, FreecellPieceMove.freecellPile(2));
         this.move(1, 1, 5);
         // Refreshes only after the whole list is applied, so the screen redraws once per stage.
         screen.refreshView();
      } else if (this.step == 3) {
         this.move(4, 3, 2);
         this.move(4, 3, 5);
         this.move(2, 3, 5);
         this.move(4, 1, 3);
         this.move(FreecellPieceMove.freecellPile(2), 1, 2);
         this.move(1, 1, 2);
         this.move(3, 2, 7);
         this.move(3, 1, 5);
         this.move(3, 1, 2);
         this.move(4, 1, 2);
         this.move(4, 1, FreecellPieceMove.foundationPile(3));
         this.autoMove();
         this.move(FreecellPieceMove.freecellPile(4), 1, 5);
         this.move(7, 2, 6);
         this.autoMove();
         this.move(5, 2, 1);
         this.autoMove();
         this.move(6, 3, 7);
         this.autoMove();
         screen.refreshView();
      } else if (this.step == 4) {
         this.move(2, 4, 4);
         this.move(6, 1, 3);
         this.move(6, 1, FreecellPieceMove.freecellPile(4));
         this.autoMove();
         this.move(1, 3, 5);
         screen.refreshView();
      }

   }

   @Override
   public boolean isInteractive() {
      return this.interactive;
   }

   public final void autoMove() {
      this.controller.applyMove(FreecellPieceMove.auto());
   }

   /**
    * Passes count through unchanged; the script uses counts from 1 to 4. Nothing here checks
    * whether a move was accepted, so the script goes on regardless.
    */
   public final void move(int fromPile, int count, int toPile) {
      this.controller.applyMove(FreecellPieceMove.move(fromPile, count, toPile));
   }
}
