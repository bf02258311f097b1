/*
 * Runs the wrapped task, then posts NotificationEvent 6 asynchronously on the components' event
 * bus. If the task throws, no event is posted.
 */
package app.factory;

import game.event.NotificationEvent;

public class ReloadRunnable implements Runnable {
  public final PurchaseComponents runner;
  public final Runnable task;

  public ReloadRunnable(PurchaseComponents runner, Runnable task) {
    this.runner = runner;
    this.task = task;
  }

  @Override public void run() {
    task.run();
    runner.eventBus.dispatchAsync(new NotificationEvent(6));
  }
}
