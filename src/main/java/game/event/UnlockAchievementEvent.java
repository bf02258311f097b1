/*
 * Carries no data; it only reports the unlock-achievement event type.
 */
package game.event;

public final class UnlockAchievementEvent implements GameEvent {

    @Override
    public EventType getType() {
        return EventType.UNLOCK_ACHIEVEMENT;
    }
}
