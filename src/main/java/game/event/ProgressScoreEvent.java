package game.event;

import store.Entry;
import store.KeyValueStore;

public class ProgressScoreEvent implements GameEvent {

    public final long start;
    public final long end;

    public ProgressScoreEvent(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public Entry resolveEnd(KeyValueStore kvs) {
        return kvs.entryFor(end);
    }

    public Entry resolveStart(KeyValueStore kvs) {
        return kvs.entryFor(start);
    }

    public long span() {
        // For example, start 100 and end 250 give 150; the result is negative when end is below
        // start.
        return end - start;
    }

    @Override
    public EventType getType() {
        return EventType.NEW_PROGRESS_SCORE;
    }
}
