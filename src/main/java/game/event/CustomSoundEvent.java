/*
 * Names a sound to play under the custom-sound event type; the name is stored unchecked.
 */
package game.event;

public class CustomSoundEvent implements GameEvent {

    public final String soundName;

    public CustomSoundEvent(String soundName) {
        this.soundName = soundName;
    }

    @Override
    public EventType getType() {
        return EventType.CUSTOM_SOUND;
    }
}
