/*
 * Pairs the event bus with the palette in use; config is a plain mutable field, so assigning it
 * notifies no one by itself.
 */
package app.ads;

import game.event.EventBus;
import game.event.GameEvent;

/**
 * Holds the palette in use; whoever changes it tells the UI through events (StyleChangedEvent).
 */
public final class UiPaletteHolder {
    public final EventBus<GameEvent> events;
    public UiPalette config;

    public UiPaletteHolder(EventBus<GameEvent> events, UiPalette config) {
        this.events = events;
        this.config = config;
    }
}
