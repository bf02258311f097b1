/*
 * Holds a score range from start to end and looks up the score level for either bound through a
 * supplied ScoreLevels.
 */
package game.event;

import store.ScoreLevel;
import store.ScoreLevels;

public class ProgressScoreEvent implements GameEvent {

    public final long start;
    public final long end;

    public ProgressScoreEvent(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public ScoreLevel resolveEnd(ScoreLevels kvs) {
        return kvs.entryFor(end);
    }

    public ScoreLevel resolveStart(ScoreLevels kvs) {
        return kvs.entryFor(start);
    }

    /**
     * Raw difference with no clamping: start 120 and end 80 give -40.
     */
    public long span() {
        return end - start;
    }

    @Override
    public EventType getType() {
        return EventType.NEW_PROGRESS_SCORE;
    }
}
