/*
 * Shares the current game: it first dispatches an action event with code 2 on the bus, then builds
 * a message around the game number and hands it to the share channel with the caller's time,
 * positions and callback. The HTML setting produces an invitation message and passes the game
 * number as the second argument; any other setting builds a different message and does not pass
 * the number there.
 */
package app.freecell;

import text.MessageFormatter;
import core.Navigator;
import core.ShareChannel;
import game.event.ActionEvent;
import game.event.EventBus;
import game.event.GameEvent;
import app.platform.Settings;
import geometry.ScreenPoint;

public final class FreecellShareSender implements Navigator {
  public final EventBus<GameEvent> eventBus;
  public final ShareChannel sender;
  public final GameTable gameState;
  public final Settings shareType;

  public FreecellShareSender(
      EventBus<GameEvent> eventBus,
      ShareChannel sender,
      GameTable gameState,
      Settings shareType) {
    this.eventBus = eventBus;
    this.sender = sender;
    this.gameState = gameState;
    this.shareType = shareType;
  }

  @Override
  public void share(long time, ScreenPoint absPos, ScreenPoint destPos, Runnable runnable) {
    // The event goes out before the message is built, so listeners see it whichever branch
    // follows.
    eventBus.dispatch(new ActionEvent(2));

    String gameNumber = String.valueOf(gameState.getGameNumber());
    if (shareType == Settings.HTML) {
      String message =
          MessageFormatter.format("Hey, I'm playing this awesome FreeCell game #", gameNumber, ". Do you want to play with me?");
      sender.send(message, gameNumber, time, absPos, destPos, runnable);
    } else {
      String message =
          android.support.v4.media.b_2.a("Please check out this Freecell game http://game.example/freecell/open?", gameNumber);
      sender.send(message, "", time, absPos, destPos, runnable);
    }
  }
}
