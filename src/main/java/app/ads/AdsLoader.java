package app.ads;

import game.event.EventBus;
import game.event.GameEvent;

/**
 * Holds the palette in use; whoever changes it tells the UI through events (StyleChangedEvent).
 */
public final class AdsLoader {
    public final EventBus<GameEvent> events;
    public AdsConfig config;

    public AdsLoader(EventBus<GameEvent> events, AdsConfig config) {
        this.events = events;
        this.config = config;
    }
}
