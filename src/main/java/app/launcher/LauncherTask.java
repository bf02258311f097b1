/*
 * One Runnable for six small deferred jobs, chosen by kind. They are: showing the promotion,
 * clearing a board's animating flag, refreshing the main screen's board picker, selecting
 * multiplayer mode with a false flag, answering a consumer with false, or reapplying font colours.
 * The target must have the type its kind casts to.
 */
package app.launcher;

import app.callbacks.ResultConsumer;
import app.freecell.FreecellBoard;
import app.scores.GameMode;
import app.ui.UiFactory;
import app.ui3.MainScreen;
import app.ui3.OnlineMenuScreen;

import com.rensalix.AndroidLauncher;

import java.util.Objects;

public final class LauncherTask implements Runnable {
  public final int kind;
  public final Object target;

  public LauncherTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        AndroidLauncher.AppDelegate appDelegate = (AndroidLauncher.AppDelegate) this.target;
        Objects.requireNonNull(appDelegate);
        // A RuntimeException from showPromotion is caught, so the thread running this task carries
        // on.
        try {
          appDelegate.showPromotion();
          return;
        } catch (RuntimeException runtimeException) {
          runtimeException.getMessage();
          return;
        }
      case 1:
        ((FreecellBoard) this.target).animating = false;
        return;
      case 2:
        ((MainScreen) this.target).boardPicker.refresh();
        return;
      case 3:
        ((OnlineMenuScreen) this.target).controller.selectMode(GameMode.MULTIPLAYER, false);
        return;
      case 4:
        ((ResultConsumer) this.target).accept(Boolean.FALSE);
        return;
      default:
        ((UiFactory) this.target).applyFontColors();
    }
  }
}
