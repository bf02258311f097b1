/*
 * Callback receiving an event type, a reason string and an actor id.
 */
package app.ui2;

public interface EventHandler {
  void onEvent(String eventType, String reason, long actorId);
}
