/*
 * Builds once, when the class loads, an unmodifiable map from every EventType to its lower-cased
 * name, so callers can read it but not change it.
 */
package db;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import game.event.EventType;

/** The analytics label of each event type: its name in lower case, e.g. "undo_click". */
public final class Labels {
    public static final Map<EventType, String> byType;

    static {
        EnumMap<EventType, String> labels = new EnumMap<>(EventType.class);
        for (EventType type : EventType.values()) {
            // Locale.ROOT keeps the result the same under every device locale; under a Turkish
            // locale an "I" would otherwise become a dotless ı.
            labels.put(type, type.name().toLowerCase(Locale.ROOT));
        }
        byType = Collections.unmodifiableMap(labels);
    }

    private Labels() {}
}
